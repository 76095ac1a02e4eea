/*
 * Sends the current push registration id to the server through the splash screen's
 * serverUtilities. When the call reports success, it writes UserRegistration_Local as true in the
 * default shared preferences. A null or empty id is skipped. Exceptions are printed and swallowed,
 * leaving the flag unset.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.obletra.recipe.ASplash;
import com.pushnotification.android.UserRegistration;

public class RegistrationSyncRunnable implements Runnable {

	final ASplash splash;
	
	public RegistrationSyncRunnable(ASplash splash) {
		this.splash = splash;
	}
	
	@Override
	public void run() {
    	try {
    		if(UserRegistration.regId != null && !UserRegistration.regId.equals("")) {
    			Boolean status = splash.serverUtilities.SendDataToServer(UserRegistration.regId);
    			if(status) {
    				SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(splash).edit();
    				editor.putBoolean("UserRegistration_Local", true);
    				editor.commit();
    			}
    		}
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
	}	
}
