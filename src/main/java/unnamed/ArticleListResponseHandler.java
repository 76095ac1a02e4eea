/*
 * Turns a Volley JSON array response into the parser's articleList, writes the raw text to a cache
 * file, and reports the list to the parser's listener with the category key and mode. Success is
 * recorded in the shared parser.dataLoaded flag, which is set only after the listener returns. The
 * finally block reads the cached file back while that flag is still false, so a malformed response
 * is served from the last saved copy. If the flag is already true from an earlier load, this
 * fallback is skipped.
 */
package unnamed;

import android.os.Environment;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obletra.parser.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Type;

import org.json.JSONArray;

public class ArticleListResponseHandler implements Response.Listener<JSONArray> {
    private final String fileName;
    private final String categoryKey;
    private final int mode;
    final JsonParser parser;

    public ArticleListResponseHandler(JsonParser parser, String fileName, String categoryKey, int mode) {
        this.parser = parser;
        this.fileName = fileName;
        this.categoryKey = categoryKey;
        this.mode = mode;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            Gson gson = new Gson();
            Type listType = new ArticleListTypeToken(this).getType();

            // articleList and dataLoaded both live on the parser, so this handler overwrites
            // whatever an earlier request left there.
            parser.articleList = gson.fromJson(response.toString(), listType);
            // The response is saved before the listener runs, so the cache holds this copy
            // whenever parsing succeeded.
            JsonParser.getDownloadHelper(parser).saveFile(fileName, JsonParser.getDownloadHelper(parser).stringToStream(response.toString()));
            parser.listener.onDataLoaded(parser.articleList, categoryKey, mode);
            parser.dataLoaded = true;

        } catch (JsonSyntaxException e) {
            e.printStackTrace();

        }finally {
            // Fall back to the cached copy when the response could not be used
            try {
                if (!parser.dataLoaded) {
                    // The path is the external storage root, the download helper's folder path and
                    // fileName joined as plain strings, with no separator added here.
                    File extDirectory = new File(Environment.getExternalStorageDirectory() + JsonParser.getDownloadHelper(parser).getFolderPath() + fileName);
                    if (extDirectory.exists()) {
                        Gson cacheGson = new Gson();
                        Type cacheListType = new CacheArticleListTypeToken(this).getType();
                        FileInputStream in = new FileInputStream(extDirectory);
                        String responseString = JsonParser.getDownloadHelper(parser).readStream(in);

                        parser.articleList = cacheGson.fromJson(responseString.toString(), cacheListType);
                        parser.listener.onDataLoaded(parser.articleList, categoryKey, mode);
                    }
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
