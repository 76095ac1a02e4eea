/*
 * Routes the authorization dialog's outcome back into TwitterShare. A received redirect starts the
 * access-token step through completeLogin, while a failure only shows a toast.
 */
package unnamed;

import android.widget.Toast;

class AuthorizationCallback implements AuthCallback {
	final TwitterShare owner;

	AuthorizationCallback(TwitterShare owner) {
		this.owner=owner;
	}


	@Override
	public void onVerifierReceived(String verifier) {
		// The argument is the whole redirect URL, and completeLogin extracts the oauth_verifier
		// value from it.
		owner.completeLogin(verifier);
	}

	@Override
	public void onAuthFailed(String errorInfo) {
		Toast.makeText(owner.activity, "Failed opening authorization page", Toast.LENGTH_SHORT).show();
	}
}
