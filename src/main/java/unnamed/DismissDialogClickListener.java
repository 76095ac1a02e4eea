/*
 * Click listener that dismisses its AlertDialog no matter which view fires it; the
 * SocialNetworkingManager given to the constructor is just kept in a final, package-visible field.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.obletra.social.SocialNetworkingManager;

    public class DismissDialogClickListener implements View.OnClickListener {
        private final AlertDialog dialog;

        public DismissDialogClickListener(SocialNetworkingManager manager, AlertDialog dialog) {
            this.manager = manager;
            this.dialog = dialog;
        }

        final SocialNetworkingManager manager;
        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }
