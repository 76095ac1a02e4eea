/*
 * Runs the first login step away from the UI thread. It asks Twitter for a request token tied to
 * the bundle's callback URL and builds the authentication URL from that token. It reports to
 * authHandler with arg1 set to 1.
 */
package unnamed;

import twitter4j.TwitterException;

class RequestTokenThread extends Thread {
	final TwitterShare owner;
	RequestTokenThread(TwitterShare owner) {this.owner=owner;}


	@Override
	public void run() {
		// Starts at 2, which AuthResultHandler shows as a connection failure; it becomes 0 only
		// after the URL is built.
		int what = 2;
		String url = "";
		try {
			owner.requestToken = owner.twitter.getOAuthRequestToken(owner.bundle.twitter_callback_url);
			// Joining with & relies on the authentication URL already having a query string.
			url = owner.requestToken.getAuthenticationURL() + "&force_login=true";
			what = 0;
		} catch (TwitterException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// On failure, url stays empty and is sent along with the error code.
		owner.authHandler.sendMessage(owner.authHandler.obtainMessage(what, 1, 0, url));
	}
}
