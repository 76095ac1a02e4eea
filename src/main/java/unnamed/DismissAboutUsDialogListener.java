/*
 * Dialog button handler on the About Us screen that only dismisses the dialog it belongs to and
 * leaves the screen open.
 */
package unnamed;

import android.content.DialogInterface;

import com.obletra.recipe.AAboutUs;

public class DismissAboutUsDialogListener implements DialogInterface.OnClickListener {
    final AAboutUs activity;

    public DismissAboutUsDialogListener(AAboutUs activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
