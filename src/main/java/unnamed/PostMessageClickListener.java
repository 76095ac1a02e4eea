/*
 * Dismisses its dialog on every click and, only for option 1, then asks the manager's
 * twitterHelper to retryConnect with the bundle's PostMessage.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.obletra.social.SocialNetworkingManager;

/** Listener for click on listed option. */
public class PostMessageClickListener implements View.OnClickListener {
        private final AlertDialog dialog;
        private final int action;

final SocialNetworkingManager manager;
        public PostMessageClickListener(SocialNetworkingManager manager,
                                        AlertDialog dialog,
                                        int option) {
            this.manager = manager;
            this.dialog = dialog;
            action = option;
        }

@Override
        public void onClick(View v) {
            dialog.dismiss();

            // Any other option stops after the dismiss; the helper is looked up on the manager at
            // click time, not at construction.
            if (action == 1) {
                manager.twitterHelper.retryConnect(manager.bundle.PostMessage);
            }
        }
    }
