/*
 * Shows a toast for each result that PostStatusThread reports. A what of 0 means success, 2 means
 * a 403 reply (which the text treats as a repeated tweet), and any other value means failure.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class PostResultHandler extends Handler {
	final TwitterShare owner;
	PostResultHandler(TwitterShare owner) {this.owner=owner;}

	@Override
	public void handleMessage(Message msg) {
		String str = "";
		if (msg.what == 0) {
			str = "Status updated on twitter.";
		} else if (msg.what == 2) {
			str = "Whoops! You already tweeted that... ";
		} else {
			str = "Post to Twitter failed";
		}
		Toast.makeText(owner.activity, str, Toast.LENGTH_SHORT).show();
	}
}
