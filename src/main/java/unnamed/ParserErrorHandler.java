/*
 * Volley error handler that shows the error message in an alert and passes the same message to the
 * parser's listener via onError, with no cache fallback. An exception from either step is printed
 * and swallowed.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obletra.parser.JsonParser;

public class ParserErrorHandler implements Response.ErrorListener {
    final JsonParser parser;

    public ParserErrorHandler(JsonParser jsonParser) {
        this.parser = jsonParser;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try{
            AppAlert.showError(JsonParser.getContext(parser), "Error: "+error.getMessage());
            parser.listener.onError(error.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
