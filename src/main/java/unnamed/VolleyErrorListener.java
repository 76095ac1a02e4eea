package unnamed;

import com.android.volley.VolleyError;
import com.obletra.parser.JsonParser;

/**
 * Logs a Volley error and passes its message, which may be null, to the listener's onError2.
 */
public class VolleyErrorListener implements ba {
    final JsonParser parser;

    public VolleyErrorListener(JsonParser parser) {
        this.parser = parser;
    }

    @Override
    public void a(VolleyError error) {
        be.b(JsonParser.getTag(parser), "Error: " + error.getMessage());
        parser.listener.onError2(error.getMessage());
    }
}
