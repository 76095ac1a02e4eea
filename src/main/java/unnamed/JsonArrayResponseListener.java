/*
 * Volley success handler that turns a JSON array into CategoryCls objects with Gson, caches the
 * raw JSON under cacheKey, and passes the list to the parser's listener. If Gson rejects the
 * array, it reads the list from the cached file instead, when one exists. It writes the given
 * JsonParser's categories and isParsed fields, and the fallback runs only while isParsed is false.
 */
package unnamed;

import android.os.Environment;
import android.util.Log;

import com.android.volley.Response;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obletra.parser.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Type;

import org.json.JSONArray;

public class JsonArrayResponseListener implements Response.Listener<JSONArray> {
    final JsonParser parser;
    private final String cacheKey;

    public JsonArrayResponseListener(JsonParser parser, String cacheKey) {
        this.parser = parser;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            Log.d(JsonParser.getTag(parser), response.toString());
            Gson gson = new Gson();

            Type type = new CategoryListToken(this).getType();

            parser.categories = gson.fromJson(response.toString(), type);

            // The cache is written only after Gson accepts the array, so the fallback file holds
            // the last response that parsed.
            JsonParser.getDownloadHelper(parser).saveFile(cacheKey, JsonParser.getDownloadHelper(parser).stringToStream(response.toString()));

            parser.listener.onCategoriesLoaded(parser.categories);

            Log.d(JsonParser.getTag(parser), parser.categories + "");

            parser.isParsed = true;

        } catch (JsonSyntaxException e) {

            e.printStackTrace();

        } finally {

            try {

                // This also runs when other exceptions escape the try, such as one from the
                // listener. An isParsed already true from an earlier response skips the fallback.
                if (!parser.isParsed) {

                    // if the response was not parsed, load the data from the cached file.
                    File file = new File(Environment.getExternalStorageDirectory() + JsonParser.getDownloadHelper(parser).getFolderPath() + cacheKey);

                    if (file.exists()) {

                        Gson gson = new Gson();

                        Type type = new FileCategoryListToken(this).getType();

                        FileInputStream is = new FileInputStream(file);

                        String str = JsonParser.getDownloadHelper(parser).readStream(is);

                        parser.categories = gson.fromJson(str.toString(), type);

                        parser.listener.onCategoriesLoaded(parser.categories);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
