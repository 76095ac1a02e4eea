/*
 * Posts a tweet away from the UI thread through TwitterShare.sendTweet. It then sends an outcome
 * code to postHandler: 0 for success, 2 for a 403 status from Twitter, and 1 for any other
 * failure.
 */
package unnamed;

import twitter4j.TwitterException;

class PostStatusThread extends Thread {
	private final String text;
	private final String imagePath;
	final TwitterShare owner;

	PostStatusThread(TwitterShare owner,String text, String imagePath) {
		this.owner=owner;
		this.text = text;
		this.imagePath = imagePath;
	}


	@Override
	public void run() {
		int what = 0;
		try {
			owner.sendTweet(text, imagePath);
		} catch (TwitterException e) {
			if (e != null)
				what = e.getStatusCode() == 403 ? 2 : 1;
		} catch (Exception e) {
			what = 1;
		}
		// The message object comes from authHandler, but sendMessage delivers it to postHandler,
		// the handler it is sent through.
		owner.postHandler.sendMessage(owner.authHandler.obtainMessage(what));
	}
}
