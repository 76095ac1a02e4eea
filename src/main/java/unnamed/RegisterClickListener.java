/*
 * Opens the UserRegistration screen from settings with launch set to false. It does so only when
 * UserRegistration.regId is non-empty and the settings screen is not loading. Otherwise the tap
 * does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.obletra.recipe.ASettings;
import com.pushnotification.android.UserRegistration;

public class RegisterClickListener implements View.OnClickListener {

	final ASettings settings;
	
	public RegisterClickListener(ASettings settings) {
		this.settings = settings;
	}
	
	@Override
	public void onClick(View v) {
		if (!UserRegistration.regId.equals("")
				&& !settings.isLoading) {
			Intent userReg = new Intent(settings, UserRegistration.class);
			userReg.putExtra("launch", false);
			settings.startActivity(userReg);
		}
	}
	
}
