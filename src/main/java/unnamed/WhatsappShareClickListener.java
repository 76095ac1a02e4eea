/*
 * Handles the WhatsApp share button on the details screen. With a network, it replaces
 * details.socialNetworkingManager with a new WhatsApp manager built from details.socialBundle and
 * calls share. Without a network, it shows the no-network message. The click is logged to
 * analytics either way.
 */
package unnamed;

import android.view.View;

import com.obletra.recipe.ADetails;
import com.obletra.social.SocialNetworkingManager;

public class WhatsappShareClickListener implements View.OnClickListener {
    final ADetails details;

    public WhatsappShareClickListener(ADetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View view) {
        if (details.connectionHelper.isNetworkAvailable()) {
            details.socialNetworkingManager = new SocialNetworkingManager(details, SocialNetworkingManager.SocialNetworkType.WHATSAPP, details.socialBundle);
            details.socialNetworkingManager.share();
        } else {
            details.connectionHelper.showNoNetworkMessage();
        }
        AnalyticsTracker.getInstance(details).sendEvent("Details Activity", "Recipe Sharing", "Whatsapp Sharing Clicked", null);
    }
}
