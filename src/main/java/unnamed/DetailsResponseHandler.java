package unnamed;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.obletra.parser.JsonParser;
import com.obletra.template.DetailsCls;

import org.json.JSONObject;

/**
 * Turns one post response into a DetailsCls, appends it to the parser's details list and reports
 * the whole list.
 */
public class DetailsResponseHandler implements ResponseListener<JSONObject> {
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
            newDetails.setStrDescription(postRespJSON.getPost().getDescription());
            newDetails.setStrAuthor(postRespJSON.getPost().getAuthor());
            newDetails.setStrCreatedDate(postRespJSON.getPost().getCreatedDate());

            // Appends rather than replaces, so repeated responses grow the list; callers get every
            // entry loaded so far.
            parser.detailsList.add(newDetails);
            // Mode is fixed at 1 for details results.
            parser.resultListener.onResult(parser.detailsList, key, 1);
            parser.dataLoaded = true;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }
}
