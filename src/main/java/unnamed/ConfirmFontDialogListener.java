/*
 * Confirm button of the font size dialog: sets fontSizeChanged, closes the dialog and saves
 * details.fontSizeName, the value FontChoiceDialogListener stores when a size is picked.
 */
package unnamed;

import android.content.DialogInterface;

import com.obletra.recipe.ADetails;

public class ConfirmFontDialogListener implements DialogInterface.OnClickListener {
    final ADetails details;

    public ConfirmFontDialogListener(ADetails details) {
        this.details = details;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        details.fontSizeChanged = true;
        dialogInterface.dismiss();
        dialogInterface.cancel();
        details.saveFontSize(details.fontSizeName);
    }
}
