/*
 * Wraps one Context for stored string settings, the connection check, a single reusable progress
 * dialog and short toasts; formatDate is static and needs no instance.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Per-screen helper: stored settings, the network check, the progress dialog and short messages.
 */
public class AppConfig {

	Context context;
	/**
	 * Built on the first showProgress and reused after that, so show and hide act on the same
	 * dialog.
	 */
	ProgressDialog progressDialog;

	public AppConfig(Context context) {
		this.context = context;
	}

	public String getString(String key, String defaultValue) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
	}

	public void putString(String key, String value) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putString(key, value);
		editor.commit();
	}

	public boolean isNetworkAvailable() {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network gives null, which counts as not connected.
		return info != null && info.isConnected();
	}

	public void showNoNetworkMessage() {
		showMessage("No network connection. Please check your connection and try again.");
	}

	public void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage("Loading...");
		}
		progressDialog.show();
	}

	public void hideProgress() {
		// Does nothing when the dialog was never built or is already closed.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	public void showMessage(String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Turns the server's "2026-03-14 10:30:00" into "14 Mar 2026"; other text is returned as it is.
	 */
	public static String formatDate(String created) {
		try {
			// Both formats use Locale.US, so month names stay English whatever the device
			// language; parse reads from the start and ignores text after a match, and text that
			// does not match is returned unchanged.
			SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
			return new SimpleDateFormat("d MMM yyyy", Locale.US).format(server.parse(created));
		} catch (ParseException e) {
			return created;
		}
	}
}
