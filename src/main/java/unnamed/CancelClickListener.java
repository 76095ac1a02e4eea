/*
 * Dialog button handler that only dismisses the dialog. The stored settings screen is never used
 * by onClick.
 */
package unnamed;

import android.content.DialogInterface;

import com.obletra.recipe.ASettings;

public class CancelClickListener implements DialogInterface.OnClickListener {

	final ASettings settings;

	public CancelClickListener(ASettings settings) {
		this.settings = settings;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
	}
}
