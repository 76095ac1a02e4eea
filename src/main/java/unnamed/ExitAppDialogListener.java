/*
 * Dialog button handler that dismisses the dialog and then finishes the ABase screen it was shown
 * on; an exception from either step is printed and swallowed.
 */
package unnamed;

import android.content.DialogInterface;

import com.obletra.recipe.ABase;

public class ExitAppDialogListener implements DialogInterface.OnClickListener {
    final ABase activity;

    public ExitAppDialogListener(ABase activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try{
            dialogInterface.dismiss();
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
