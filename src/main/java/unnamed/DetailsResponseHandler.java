/*
 * Handles a Volley response for a single post. Gson maps the JSON object to a PostResponse, and
 * the post's title, content, author and creation date are copied into a new DetailsCls. That entry
 * is appended to the parser's shared detailsList and reported to the listener with the request key
 * and mode 1.
 */
package unnamed;

import com.android.volley.Response;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.obletra.parser.JsonParser;
import com.obletra.template.DetailsCls;

import org.json.JSONObject;

public class DetailsResponseHandler implements Response.Listener<JSONObject> {
    private final String key;
    final JsonParser parser;

    public DetailsResponseHandler(JsonParser parser, String key) {
        this.parser = parser;
        this.key = key;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            PostResponse postRespJSON = new GsonBuilder().create().fromJson(response.toString(), PostResponse.class);
            DetailsCls newDetails = new DetailsCls();
            newDetails.setStrTitle(postRespJSON.getPost().getTitle());
            newDetails.setStrDescription(postRespJSON.getPost().getContent());
            newDetails.setStrAuthor(postRespJSON.getPost().getAuthor());
            newDetails.setStrCreatedDate(postRespJSON.getPost().getCreated());

            // fetchDetails empties the list before each request, so callers get this entry alone.
            parser.detailsList.add(newDetails);
            parser.listener.onDataLoaded(parser.detailsList, key, 1);
            // dataLoaded is set only after the listener returns; on a JsonSyntaxException nothing
            // is added, the listener is not called and the flag is left unchanged.
            parser.dataLoaded = true;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }
}
