package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.obletra.parser.JsonParser;

/**
 * Logs a Volley error and passes its message, which may be null, to the listener's onError.
 */
public class VolleyErrorListener implements Response.ErrorListener {
    final JsonParser parser;

    public VolleyErrorListener(JsonParser parser) {
        this.parser = parser;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d(JsonParser.getTag(parser), "Error: " + error.getMessage());
        parser.listener.onError(error.getMessage());
    }
}
