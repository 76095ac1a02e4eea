/*
 * Shares to Twitter from an activity. Login takes two background steps: connect starts
 * RequestTokenThread, authHandler opens the authorization dialog with the URL it returns, and the
 * dialog's callback passes the redirect to completeLogin. AccessTokenThread then saves the token,
 * and authHandler calls onConnected, which opens the post dialog with pendingText. Posting runs
 * through postTweetAsync and PostStatusThread, which calls sendTweet on the shared client and
 * reports to postHandler. The threads read and write these fields directly, so requestToken must
 * be set before completeLogin runs.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.obletra.recipe.R;
import com.obletra.social.SocialBundle;

import java.io.File;
import java.util.Properties;

import twitter4j.Status;
import twitter4j.StatusUpdate;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.User;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;
import twitter4j.conf.PropertyConfiguration;

public class TwitterShare {

	Activity activity;
	SocialBundle bundle;
	/**
	 * One client shared by every thread. The constructor and retryConnect set it up; sendTweet
	 * builds one from configuration only when it is null.
	 */
	Twitter twitter;
	/**
	 * Keeps the access token and screen name. logout sets this to null, and loadAccessToken
	 * creates a new store when it is needed again.
	 */
	TokenStore tokenStore;
	public User user;
	/**
	 * Text preset through setPendingText and placed in the post dialog once login finishes.
	 */
	String pendingText;
	AccessToken accessToken;
	RequestToken requestToken;
	public Status status;
	/**
	 * Shared by both login steps. AuthResultHandler dismisses it on every result, success or
	 * failure.
	 */
	ProgressDialog progressDialog;
	ConfigurationBuilder configBuilder = null;
	/**
	 * Set only by buildConfiguration, and read only when sendTweet has to create a client.
	 */
	Configuration configuration = null;

	/**
	 * Both dialogs' counters compare this limit with String.length.
	 */
	public static final int MAX_TWEET_LENGTH = 140;

	/**
	 * Both handlers are built by the field initialisers, so they attach to the Looper of the
	 * thread that runs the constructor, and that thread must have one.
	 */
	Handler authHandler = new AuthResultHandler(this);
	Handler postHandler = new PostResultHandler(this);

	/**
	 * The client receives only the consumer key here. A stored access token is applied by
	 * retryConnect or obtained through the login threads.
	 */
	public TwitterShare(Activity activity, SocialBundle bundle) {
		this.activity = activity;
		this.bundle = bundle;
		twitter = new TwitterFactory().getInstance();
		twitter.setOAuthConsumer(bundle.twitter_consumer_key, bundle.twitter_secret_key);
		tokenStore = new TokenStore(activity);
		progressDialog = new ProgressDialog(activity);
		// Must run before the dialog is first shown; it removes the dialog's title bar.
		progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	public void setPendingText(String text) {
		pendingText = text;
	}

	/**
	 * Reads the saved token into accessToken, creating a new store if logout dropped it. A true
	 * result means a token was found, but it is not checked with the server and not set on the
	 * client.
	 */
	public boolean loadAccessToken() {
		if (tokenStore == null)
			tokenStore = new TokenStore(activity);
		accessToken = tokenStore.getAccessToken();
		return accessToken == null ? false : true;
	}

	/*
	 * Clear stored token to log out if logged in
	 */
	public void logout() {
		// Nothing is cleared when no token is loaded in memory, even if the store still holds one.
		if (accessToken != null) {
			tokenStore.clear();
			tokenStore = null;
			requestToken = null;
			accessToken = null;
		}
	}

	public String getUserName() {
		// Depends on tokenStore being non-null, which logout undoes until loadAccessToken runs
		// again.
		return tokenStore.getUserName();
	}

	/*
	 * connect to Twitter by fetching a request token
	 */
	public void connect() {
		// The dialog stays up until AuthResultHandler dismisses it when RequestTokenThread
		// reports.
		progressDialog.setMessage("Connecting to twitter...");
		progressDialog.show();
		new RequestTokenThread(this).start();
	}

	/*
	 * To open twitter authorization page
	 */
	final void openAuthPage(String url) {
		// Called by AuthResultHandler with the URL from RequestTokenThread. The callback routes
		// the dialog's redirect into completeLogin.
		AuthCallback authCallback = new AuthorizationCallback(this);
		final TwitterAuthDialog authDialog = new TwitterAuthDialog(activity, url, authCallback, bundle);
		authDialog.show();
	}

	/*
	 * Call Access token thread to get access token after redirection
	 */
	public void completeLogin(String reDirectionUrl) {
		progressDialog.setMessage("Please wait...");
		progressDialog.show();
		// A redirect that cannot be parsed yields an empty verifier, and that empty value is still
		// passed on to AccessTokenThread.
		String oauthVerifier = extractVerifier(reDirectionUrl);
		new AccessTokenThread(this, oauthVerifier).start();
	}

	/**
	 * Returns the oauth_verifier value only when it is one of the first two query parameters, in
	 * either order. It returns an empty string for a URL that does not start with the callback,
	 * has no '?', or has only one parameter, because the index errors are caught below.
	 */
	private String extractVerifier(String url) {
		String oauthVerifier = "";
		if (url != null && url.startsWith(bundle.twitter_callback_url)) {
			try {
				// For example, callbackUrl?oauth_token=abc&oauth_verifier=xyz splits into
				// [oauth_token=abc, oauth_verifier=xyz]. The second check then picks index 1, and
				// the method returns xyz.
				String[] urlParameters = url.split("\\?")[1].split("&");
				String oauthToken = "";
				if (urlParameters[0].startsWith("oauth_token")) {
					oauthToken = urlParameters[0].split("=")[1];
				} else if (urlParameters[1].startsWith("oauth_token")) {
					oauthToken = urlParameters[1].split("=")[1];
				}
				if (urlParameters[0].startsWith("oauth_verifier")) {
					oauthVerifier = urlParameters[0].split("=")[1];
				} else if (urlParameters[1].startsWith("oauth_verifier")) {
					oauthVerifier = urlParameters[1].split("=")[1];
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return oauthVerifier;
	}

	/*
	 * Build Configuration using access token and Secret key
	 */
	public Configuration buildConfiguration(TokenStore tokenStore) {
		// Builds a twitter4j configuration from the stored access token and secret plus the
		// bundle's consumer key and secret, and keeps it for sendTweet. The store must hold a
		// token, because getAccessToken is dereferenced here.
		Properties configProps = new Properties();
		configProps.put("oauth.accessToken", tokenStore.getAccessToken().getToken());
		configProps.put("oauth.accessTokenSecret", tokenStore.getAccessToken().getTokenSecret());
		configProps.put("oauth.consumerKey", bundle.twitter_consumer_key);
		configProps.put("oauth.consumerSecret", bundle.twitter_secret_key);
		configuration = new PropertyConfiguration(configProps);
		return configuration;
	}

	/*
	 * Send tweet on twitter
	 */
	public void sendTweet(String textline, String imagePath) throws TwitterException {
		// Runs on PostStatusThread. The configuration fallback applies only when no client exists;
		// otherwise the existing client is used as it is.
		if (twitter == null)
			twitter = new TwitterFactory(configuration).getInstance();
		try {
			// The image is attached only when a path is given and the bundle allows image sharing.
			// Otherwise a text-only status is sent.
			if (imagePath != null && bundle.bImageSharing ) {
				StatusUpdate statusupd = new StatusUpdate(textline);
				statusupd.setMedia(new File(imagePath));
				twitter.updateStatus(statusupd);
			} else {
				twitter.updateStatus(textline);
			}
		} catch (TwitterException te) {
			// Rethrown so that PostStatusThread can read the status code and choose between the
			// 403 and general failure results.
			throw te;
		}
	}

	/*
	 * Called when connected to twitter
	 */
	protected void onConnected() {
		// Reached once AccessTokenThread has saved the screen name, so this reads that name back
		// from the store. An empty name is shown as No Name.
		String userName = getUserName();
		userName = userName.equals("") ? "No Name" : userName;
		Toast.makeText(activity, "Connected to twitter as " + userName, Toast.LENGTH_SHORT).show();
		showPostDialog(pendingText);
	}

	public void showPostDialog(final String textToPost) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		LayoutInflater inflater = LayoutInflater.from(activity);

		// Inflated with a null parent because the AlertDialog provides the window it is shown in.
		final View promptsView = inflater.inflate(R.layout.dialog_twitter_post, null);
		builder.setView(promptsView);
		builder.setCancelable(true);

		final AlertDialog dialog = builder.create();
		final TextView userName = (TextView) promptsView.findViewById(R.id.tv_twitter_username);
		final Button postTweet = (Button) promptsView.findViewById(R.id.bt_twitter_post_tweet);
		final EditText status_message = (EditText) promptsView.findViewById(R.id.et_twitter_status_message);
		final TextView character_count = (TextView) promptsView.findViewById(R.id.tv_twitter_character_count);
		final ImageView imageView = (ImageView) promptsView.findViewById(R.id.iv_twitter_post_image);
		// The preview uses the bundle's imageUri, while posting uses its imagePath, so the two are
		// set separately.
		if (bundle.imageUri != null) {
			imageView.setImageURI(bundle.imageUri);
			imageView.setVisibility(View.VISIBLE);
		}
		/* set user name to text view */
		if (getUserName() != null)
			userName.setText("Welcome : " + getUserName());
		else
			userName.setText("Welcome : ");

		status_message.setText(textToPost);
		// The first count is set by hand because setText ran before the watcher was attached, and
		// PostDialogWatcher reacts only to later edits.
		character_count.setText("" + (MAX_TWEET_LENGTH - status_message.getText().toString().length()));
		status_message.addTextChangedListener(new PostDialogWatcher(this, status_message, character_count, postTweet));
		postTweet.setOnClickListener(new PostClickListener(this, status_message, dialog));
		// Focus goes to the button and the keyboard stays hidden, so the prefilled text stays
		// visible until the user taps the field.
		postTweet.requestFocus();
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		dialog.show();
	}

	/**
	 * Builds the same post dialog entirely in code: an icon and user-name row, a label, the
	 * message field, and a row holding the counter and the Tweet button.
	 */
	public void showComposeDialog(String textToPost) {

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		LayoutInflater inflater = LayoutInflater.from(activity);
		LinearLayout mainLayout = new LinearLayout(activity);
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		mainLayout.setGravity(Gravity.LEFT);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		LayoutParams wrapp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		LayoutParams layMainfoot = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		mainLayout.setPadding(10, 10, 10, 10);
		mainLayout.setLayoutParams(params);
		mainLayout.setBackgroundColor(Color.rgb(150, 150, 150));

		builder.setView(mainLayout);
		builder.setCancelable(true);

		final AlertDialog dialog = builder.create();
		final TextView userName = new TextView(activity);

		/* set user name to text view */
		if (getUserName() != null)
			userName.setText("Welcome : " + getUserName());
		else
			userName.setText("Welcome : ");
		// Weights are derived from the action-bar height in pixels, and each row's weight sum is
		// the total of its children's weights, so the shares are the same at every density.
		userName.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0.5f * getActionBarHeight(activity)));
		userName.setMaxLines(2);
		userName.setEllipsize(TextUtils.TruncateAt.END);
		userName.setGravity(Gravity.CENTER);
		userName.setTextColor(Color.WHITE);
		userName.setTextSize(20f);

		// icon and user name row
		final LinearLayout twitterLayout = new LinearLayout(activity);
		twitterLayout.setLayoutParams(layMainfoot);
		twitterLayout.setOrientation(LinearLayout.HORIZONTAL);
		twitterLayout.setGravity(Gravity.CENTER_VERTICAL);

		ImageView tb = new ImageView(activity);
		tb.setImageResource(bundle.res_drawable_twitter_icon);
		// With a 168-pixel action bar the icon weight is 252 and the name weight is 84, against a
		// sum of 336, which keeps a fixed 3 to 1 ratio.
		tb.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.5f * getActionBarHeight(activity)));
		twitterLayout.setWeightSum(2 * getActionBarHeight(activity));
		twitterLayout.addView(tb);
		twitterLayout.addView(userName);
		mainLayout.addView(twitterLayout);

		// message label
		final TextView sendMessageText = new TextView(activity);
		sendMessageText.setLayoutParams(layMainfoot);
		sendMessageText.setText("Message :");
		sendMessageText.setTextColor(Color.WHITE);
		sendMessageText.setTextSize(20.0f);
		sendMessageText.setPadding(0,15, 0, 0);
		mainLayout.addView(sendMessageText);

		// character count and tweet button
		final TextView characterCount = new TextView(activity);
		// The counter and the button each have width 0 and a weight equal to the bar height,
		// against a sum of twice that, so each gets half of the row.
		characterCount.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, getActionBarHeight(activity)));
		characterCount.setGravity(Gravity.CENTER);
		// A placeholder that is replaced below once the prefilled text is in the field.
		characterCount.setText("0");
		characterCount.setTextSize(20.0f);
		characterCount.setTextColor(Color.WHITE);

		Button postTweet = new Button(activity);
		postTweet.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, getActionBarHeight(activity)));

		postTweet.setText("Tweet");
		postTweet.setTextSize(20.0f);
		postTweet.setBackgroundColor(Color.rgb(51, 204, 255));
		postTweet.setTextColor(Color.WHITE);

		final LinearLayout foot = new LinearLayout(activity);
		foot.setLayoutParams(layMainfoot);
		twitterLayout.setOrientation(LinearLayout.HORIZONTAL);
		foot.setWeightSum(2 * getActionBarHeight(activity));
		foot.setGravity(Gravity.CENTER_VERTICAL);

		foot.addView(characterCount);
		foot.addView(postTweet);

		final EditText status_message = new EditText(activity);

		status_message.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		status_message.setText(textToPost);
		// As in showPostDialog, the count is computed before the watcher is attached, because
		// setText does not reach a listener added afterwards.
		characterCount.setText("" + (MAX_TWEET_LENGTH - status_message.getText().toString().length()));
		status_message.setMaxLines(4);
		status_message.setTextSize(20.0f);
		status_message.addTextChangedListener(new ComposeDialogWatcher(this, status_message, characterCount, postTweet));
		// ComposeClickListener leaves the activity open after posting, unlike the post dialog's
		// listener.
		postTweet.setOnClickListener(new ComposeClickListener(this, status_message, dialog));

		mainLayout.addView(status_message);
		mainLayout.addView(foot);

		postTweet.requestFocus();

		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		dialog.show();
	}

	/**
	 * Resolves the theme's actionBarSize to whole pixels for the screen density; for example, 56dp
	 * at density 3 gives 168. If the theme lacks that attribute, the method returns 56, which is
	 * then used as pixels.
	 */
	float getActionBarHeight(Activity act) {
		TypedValue tv = new TypedValue();
		if (act.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
			return TypedValue.complexToDimensionPixelSize(tv.data, act.getResources().getDisplayMetrics());
		}
		return 56f;
	}

	/**
	 * For a returning user: rebuilds the client from the consumer key and the stored access token,
	 * then opens the post dialog without checking the token with the server. Any exception on the
	 * way, such as one from a null store, shows a toast instead.
	 */
	public void retryConnect(String text) {
		try {
			twitter = new TwitterFactory().getInstance();
			twitter.setOAuthConsumer(bundle.twitter_consumer_key, bundle.twitter_secret_key);
			twitter.setOAuthAccessToken(tokenStore.getAccessToken());
			showPostDialog(text);
		} catch (Exception e) {
			Toast.makeText(activity, "Unable to connect, Please try later", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}

	/**
	 * Returns immediately; the result arrives later as a toast from postHandler.
	 */
	public void postTweetAsync(String textToPost, String imagePath) {
		new PostStatusThread(this,textToPost, imagePath).start();
	}

}
