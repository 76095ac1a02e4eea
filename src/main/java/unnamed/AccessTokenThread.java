/*
 * Runs the second login step away from the UI thread. It trades the request token and the verifier
 * for an access token, loads the signed-in user, and stores the token under that user's screen
 * name. It then reports the result to authHandler.
 */
package unnamed;

class AccessTokenThread extends Thread {
	private final String oAuthVerifier;
	
	final TwitterShare owner;

	AccessTokenThread(TwitterShare owner,String oAuthVerifier) {
		this.owner=owner;
		this.oAuthVerifier = oAuthVerifier;
	}

	@Override
	public void run() {
		// Starts as the failure code 1. It becomes 0 only after every step above has finished, so
		// any exception leaves it at 1.
		int what = 1;
		try {
			owner.accessToken = owner.twitter.getOAuthAccessToken(owner.requestToken, oAuthVerifier);
			owner.user = owner.twitter.verifyCredentials();
			String imageURL = owner.user.getProfileImageURL().replaceAll("_normal", "");
			owner.tokenStore.save(owner.accessToken, owner.user.getScreenName());
			if (owner.accessToken != null) {
				owner.tokenStore.save(owner.accessToken, owner.user.getScreenName());
			}
			what = 0;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// An arg1 of 2 marks this as the access-token step. AuthResultHandler then calls
		// onConnected on success, or shows the access-token error on failure.
		owner.authHandler.sendMessage(owner.authHandler.obtainMessage(what, 2, 0));
	}
}
