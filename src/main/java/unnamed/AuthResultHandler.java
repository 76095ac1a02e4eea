/*
 * Turns the login threads' results into UI on the thread that built TwitterShare. It always
 * dismisses the progress dialog first, then uses what for the outcome and arg1 for the step that
 * sent the message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class AuthResultHandler extends Handler {
	final TwitterShare owner;

	AuthResultHandler(TwitterShare owner) {this.owner=owner;}

	@Override
	public void handleMessage(Message msg) {
		owner.progressDialog.dismiss();
		if (msg.what == 1) { // error condition
			// An arg1 of 1 comes from RequestTokenThread and 2 from AccessTokenThread; any other
			// value falls through to the upload text. For example, what 1 with arg1 2 shows "Error
			// getting access token".
			String reason = msg.arg1 == 1 ? "Error getting request token" : msg.arg1 == 2 ? "Error getting access token":"Error in uploading image";
			Toast.makeText(owner.activity, "" + reason, Toast.LENGTH_SHORT).show();
		} else if (msg.what == 2) { // error condition
			// RequestTokenThread starts with what set to 2, so a failed request-token fetch lands
			// here and not in the branch above.
			Toast.makeText(owner.activity, "Unable to connect, Please try later", Toast.LENGTH_SHORT).show();
		} else { // success condition
			// When arg1 is 1 on success, obj carries the authentication URL to open. Otherwise the
			// access token is already saved and onConnected opens the post dialog.
			if (msg.arg1 == 1) owner.openAuthPage((String) msg.obj);
			else owner.onConnected();
		}
	}
}
