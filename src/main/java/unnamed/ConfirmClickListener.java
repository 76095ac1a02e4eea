/*
 * Confirm button of the clear-data dialog. It starts a SettingsProgressTask, which clears app data
 * behind a progress dialog, and then dismisses this dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.obletra.recipe.ASettings;

public class ConfirmClickListener implements DialogInterface.OnClickListener {

	final ASettings settings;

	public ConfirmClickListener(ASettings settings) {
		this.settings = settings;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		new SettingsProgressTask(settings).execute();
		dialogInterface.dismiss();
	}
}
