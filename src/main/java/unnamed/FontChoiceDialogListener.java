package unnamed;

import android.content.DialogInterface;

import com.obletra.recipe.ADetails;

/**
 * Stores the chosen font name; nothing is saved until the confirm button is pressed.
 */
public class FontChoiceDialogListener implements DialogInterface.OnClickListener {
    final ADetails details;

    public FontChoiceDialogListener(ADetails details) {
        this.details = details;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int choice) {
        // choice is the list index and must be a valid index into FONT_SIZES.
        details.fontSizeName = AppConstants.FONT_SIZES[choice];
    }
}
