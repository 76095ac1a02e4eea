/*
 * Each tap rebuilds the dialog through buildConfirmDialog before show is called on
 * settings.confirmDialogBuilder.
 */
package unnamed;

import android.view.View;

import com.obletra.recipe.ASettings;

/**
 * Builds the clear-cache confirm dialog, then shows it.
 */
public class ShowDialogClickListener implements View.OnClickListener {

	final ASettings settings;

	public ShowDialogClickListener(ASettings settings) {
		this.settings = settings;
	}

	@Override
	public void onClick(View v) {
		settings.buildConfirmDialog();
		settings.confirmDialogBuilder.show();
	}

}
