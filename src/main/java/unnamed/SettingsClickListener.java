/*
 * Button handler that closes the settings screen by calling finishWithResult on it.
 */
package unnamed;

import android.view.View;

import com.obletra.recipe.ASettings;

public class SettingsClickListener implements View.OnClickListener {

	final ASettings settings;

	public SettingsClickListener(ASettings settings) {
		this.settings = settings;
	}

	@Override
	public void onClick(View v) {
		settings.finishWithResult();
	}

}
