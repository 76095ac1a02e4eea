/*
 * Keeps the compose dialog's counter and Tweet button in step with the message field. Both are
 * recomputed from the field's whole text after every change, and the edit arguments are ignored.
 * The other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

class ComposeDialogWatcher implements TextWatcher {
	private final Button postTweet;
	final TwitterShare owner;
	private final TextView character_count;
	private final EditText status_message;

	ComposeDialogWatcher(TwitterShare twitterShare,EditText status_message, TextView character_count, Button postTweet) {
		this.owner = twitterShare;
		this.status_message = status_message;
		this.character_count = character_count;
		this.postTweet = postTweet;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Characters left is MAX_TWEET_LENGTH minus the current length. A 100-character message
		// leaves 40, while 145 characters give -5 and switch the counter to the limit message.
		// String.length counts UTF-16 units, so a character outside the Basic Multilingual Plane
		// uses two.
		int status_length = (TwitterShare.MAX_TWEET_LENGTH - status_message.getText().toString().length());
		if (status_length < 0) {
			character_count.setText("Message limit is " + TwitterShare.MAX_TWEET_LENGTH + " character.");
			postTweet.setEnabled(false);
		} else {
			// At exactly 140 characters the counter shows 0, and posting is still allowed.
			character_count.setText("" + status_length);
		}
		// The button stays off for an empty or an over-limit message.
		if (status_length < 0 || status_message.getText().toString().length() == 0)
			postTweet.setEnabled(false);
		else
			postTweet.setEnabled(true);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

}
