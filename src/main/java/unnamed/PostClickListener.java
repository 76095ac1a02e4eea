/*
 * Handles the Tweet button of the layout-based post dialog. Text that is not only whitespace
 * starts a background post with the bundle's image path. The dialog then closes and the hosting
 * activity finishes right away, without waiting for the result. Blank text only shows a toast.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class PostClickListener implements View.OnClickListener {

	private final EditText status_message;
	private final AlertDialog dialog;
	final TwitterShare owner;

	PostClickListener(TwitterShare owner, EditText status_message, AlertDialog dialog) {
		this.owner=owner;
		this.status_message = status_message;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (status_message.getText().toString().trim().length() != 0) {

			owner.postTweetAsync(status_message.getText().toString(), owner.bundle.imagePath);
			dialog.dismiss();
			owner.activity.finish();
		} else {
			Toast.makeText(owner.activity, "Blank message can not be tweeted.", Toast.LENGTH_SHORT).show();
		}
	}
}
