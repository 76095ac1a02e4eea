/*
 * On a click the dialog is dismissed; with option 1 the manager's current helper is logged out and
 * replaced by a new TwitterShare, which gets the bundle's PostMessage as pending text and is
 * connected.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.obletra.social.SocialNetworkingManager;

/** Listener for click on listed option. */
public class ReconnectPostDialogClickListener implements View.OnClickListener {
        private final AlertDialog dialog;
        private final int action;

        final SocialNetworkingManager manager;
        public ReconnectPostDialogClickListener(SocialNetworkingManager manager, AlertDialog dialog, int option) {
            this.manager = manager;
            this.dialog = dialog;
            action = option;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();

            if (action == 1) {
                //  shut down and reconnect with a new instance
                manager.twitterHelper.logout();
                manager.twitterHelper = null;
                // Assigning to the manager first means any other holder of the manager sees the
                // new helper; setPendingText precedes connect().
                manager.twitterHelper = new TwitterShare(manager.activity, manager.bundle);
                manager.twitterHelper.setPendingText(manager.bundle.PostMessage);
                manager.twitterHelper.connect();
            }
        }
    }
