/*
 * Saves, reads and clears the Twitter access token, its secret and the user's screen name under
 * three keys in the default preferences.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import twitter4j.auth.AccessToken;

/**
 * Keeps the Twitter access token and screen name in the preferences.
 */
public class TokenStore {

	static final String KEY_TOKEN = "twitter_access_token";
	static final String KEY_SECRET = "twitter_access_token_secret";
	static final String KEY_USER = "twitter_user_name";

	SharedPreferences preferences;

	public TokenStore(Activity activity) {
		preferences = PreferenceManager.getDefaultSharedPreferences(activity);
	}

	public AccessToken getAccessToken() {
		String token = preferences.getString(KEY_TOKEN, null);
		String secret = preferences.getString(KEY_SECRET, null);
		// Returns null unless both the token and the secret are stored.
		return token == null || secret == null ? null : new AccessToken(token, secret);
	}

	public String getUserName() {
		// An empty string when no name was saved.
		return preferences.getString(KEY_USER, "");
	}

	public void save(AccessToken accessToken, String userName) {
		preferences.edit().putString(KEY_TOKEN, accessToken.getToken())
				.putString(KEY_SECRET, accessToken.getTokenSecret())
				.putString(KEY_USER, userName).commit();
	}

	/**
	 * Removes all three keys in one commit, so getAccessToken returns null afterwards.
	 */
	public void clear() {
		preferences.edit().remove(KEY_TOKEN).remove(KEY_SECRET).remove(KEY_USER).commit();
	}
}
