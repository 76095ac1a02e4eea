/*
 * Handles Volley errors for article list requests by first showing the error message in an alert.
 * Unless the parser already has data, it then serves the list from the cache file written by an
 * earlier successful response. The listener gets the cached articles through onDataLoaded. When no
 * cache file exists, or reading or parsing it throws, the listener gets the Volley error's message
 * through onError.
 */
package unnamed;

import android.os.Environment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.obletra.parser.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Type;

public class CacheFallbackErrorHandler implements Response.ErrorListener {
    private final String fileName;
    private final String categoryKey;
    private final int mode;
    final JsonParser parser;

    public CacheFallbackErrorHandler(JsonParser parser, String fileName, String categoryKey, int mode) {
        this.parser = parser;
        this.fileName = fileName;
        this.categoryKey = categoryKey;
        this.mode = mode;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppAlert.showError(JsonParser.getContext(parser), "Error: "+error.getMessage());
        try {
            // When dataLoaded is already true, the alert is the only effect and the listener is
            // not called.
            if (!parser.dataLoaded) {
                // This is built by the same expression that ArticleListResponseHandler uses, so it
                // points at the file that handler saves.
                File extDirectory = new File(Environment.getExternalStorageDirectory() + JsonParser.getDownloadHelper(parser).getFolderPath() + fileName);
                if(extDirectory.exists()) {
                    Gson gson = new Gson();
                    Type listType = new ErrorArticleListTypeToken(this).getType();
                    FileInputStream in = new FileInputStream(extDirectory);
                    String responseString = JsonParser.getDownloadHelper(parser).readStream(in);

                    parser.articleList = gson.fromJson(responseString.toString(), listType);
                    parser.listener.onDataLoaded(parser.articleList, categoryKey, mode);

                } else {
                    parser.listener.onError(error.getMessage());
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
            parser.listener.onError(error.getMessage());
        }
    }
}
