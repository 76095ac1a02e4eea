/*
 * On any click, closes the AlertDialog handed to the constructor, whichever view was clicked; the
 * SocialNetworkingManager passed alongside is only stored in a package-visible final field.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.obletra.social.SocialNetworkingManager;

    /** Listener for click on dismiss button. */
    public class DismissClickListener implements View.OnClickListener {
        private final AlertDialog dialog;

        public DismissClickListener(SocialNetworkingManager manager, AlertDialog dialog) {
            this.manager = manager;
            this.dialog = dialog;
        }

final SocialNetworkingManager manager;
        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }
