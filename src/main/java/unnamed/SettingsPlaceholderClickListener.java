/*
 * Click handler whose onClick does nothing, so taps on a view carrying it cause no action.
 */
package unnamed;

import android.view.View;

import com.obletra.recipe.ASettings;

public class SettingsPlaceholderClickListener implements View.OnClickListener {

	final ASettings settings;

	public SettingsPlaceholderClickListener(ASettings settings) {
		this.settings = settings;
	}

	@Override
	public void onClick(View v) {
	}

}
