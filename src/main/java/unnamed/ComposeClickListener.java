/*
 * Handles the Tweet button of the dialog that showComposeDialog builds in code. Text that is not
 * only whitespace is posted on a background thread with the bundle's image path, and the dialog
 * closes while the activity stays open. Blank text shows a toast and leaves the dialog up.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class ComposeClickListener implements View.OnClickListener {

	private final EditText status_message;
	private final AlertDialog dialog;
	final TwitterShare owner;

	ComposeClickListener(TwitterShare owner,EditText status_message, AlertDialog dialog) {
		this.owner=owner;
		this.status_message = status_message;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (status_message.getText().toString().trim().length() != 0) {
			// The untrimmed text is sent, so leading and trailing spaces are kept; trim only
			// decides whether the message counts as blank.
			owner.postTweetAsync(status_message.getText().toString(), owner.bundle.imagePath);
			dialog.dismiss();
		} else {
			Toast.makeText(owner.activity, "Blank message can not be tweeted.", Toast.LENGTH_SHORT).show();
		}
	}
}
