/*
 * Closes the dialog on a click; for option 1 only, it logs out the manager's twitterHelper,
 * replaces it with a new TwitterShare from the manager's activity and bundle, and connects that.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.obletra.social.SocialNetworkingManager;

/** Listener for click on listed option. */
public class ReconnectPostClickListener implements View.OnClickListener {
        private final AlertDialog dialog;
        private final int action;

final SocialNetworkingManager manager;
        public ReconnectPostClickListener(SocialNetworkingManager manager,
                                          AlertDialog dialog,
                                          int option) {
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
                // Stored on the manager before use so later readers of twitterHelper get it; the
                // PostMessage is set before connect() is called.
                manager.twitterHelper = new TwitterShare(manager.activity, manager.bundle);
                manager.twitterHelper.setPendingText(manager.bundle.PostMessage);
                manager.twitterHelper.connect();
            }
        }
    }
