/*
 * Watches the post dialog's message field. After each edit it recounts the characters left against
 * MAX_TWEET_LENGTH, shows either that count or a limit message, and enables or disables the send
 * button to match.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

class PostDialogWatcher implements TextWatcher {
	private final Button sendButton;
	final TwitterShare owner;
	private final TextView counter;
	private final EditText messageField;

	PostDialogWatcher(TwitterShare owner,EditText messageField, TextView counter, Button button) {
		this.owner=owner;
		this.messageField = messageField;
		this.counter = counter;
		this.sendButton = button;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// For example, a 138-character message leaves 2. Pasting up to 142 gives -2, which shows
		// the limit text and turns the button off until the text is back at 140 or fewer.
		int statusLength = (TwitterShare.MAX_TWEET_LENGTH - messageField.getText().toString().length());
		if (statusLength < 0) {
			counter.setText("Message limit is " + TwitterShare.MAX_TWEET_LENGTH + " character.");
			sendButton.setEnabled(false);
		} else {
			counter.setText("" + statusLength);
		}
		// The button stays off for an empty or an over-limit message.
		if (statusLength < 0 || messageField.getText().toString().length() == 0)
			sendButton.setEnabled(false);
		else
			sendButton.setEnabled(true);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

}
