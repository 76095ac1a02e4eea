/*
 * Closes the dialog on each click; when built with option 1 it also calls retryConnect on the
 * manager's current twitterHelper, passing the bundle's PostMessage.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.obletra.social.SocialNetworkingManager;

/** Listener for click on listed option. */
public class PostMessageDialogClickListener implements View.OnClickListener {
        private final AlertDialog dialog;
        private final int action;

        final SocialNetworkingManager manager;
        public PostMessageDialogClickListener(SocialNetworkingManager manager, AlertDialog dialog, int option) {
            this.manager = manager;
            this.dialog = dialog;
            action = option;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();

            // Options other than 1 do nothing beyond the dismiss above.
            if (action == 1) {
                manager.twitterHelper.retryConnect(manager.bundle.PostMessage);
            }
        }
    }
