package unnamed;

import android.view.View;

import com.obletra.recipe.ASettings;

/**
 * Reads the screen size first so that it is set before the confirm dialog is shown.
 */
public class ShowDialogClickListener implements View.OnClickListener {

	final ASettings settings;

	public ShowDialogClickListener(ASettings settings) {
		this.settings = settings;
	}

	@Override
	public void onClick(View v) {
		settings.readScreenSize();
		settings.confirmDialogBuilder.show();
	}

}
