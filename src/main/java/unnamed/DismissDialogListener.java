/*
 * Dialog button handler for ABase screens that dismisses the dialog it belongs to and leaves the
 * screen open.
 */
package unnamed;

import android.content.DialogInterface;

import com.obletra.recipe.ABase;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    final ABase activity;

    public DismissDialogListener(ABase activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
