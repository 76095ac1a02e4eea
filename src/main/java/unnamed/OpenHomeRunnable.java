/*
 * Leaves the splash screen for the home screen. It finishes the splash activity and starts AHome
 * with an empty category and the splash's notification message as extras. CLEAR_TOP removes
 * activities above an existing AHome instance.
 */
package unnamed;

import android.content.Intent;

import com.obletra.recipe.AHome;
import com.obletra.recipe.ASplash;

public class OpenHomeRunnable implements Runnable {

	final ASplash splash;

	public OpenHomeRunnable(ASplash splash) {
		this.splash = splash;
	}

	@Override
	public void run() {
		splash.finish();
		Intent mainIntent = new Intent(splash, AHome.class);
		mainIntent.putExtra("category", "");
		mainIntent.putExtra("NotificationMessage", splash.notificationMessage);
		mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
		splash.startActivity(mainIntent);
	}
}
