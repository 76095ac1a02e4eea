/*
 * Share-to-Facebook button on the notification screen. When a network is available, it builds a
 * social bundle from the activity's message and stores it. It then builds a FACEBOOK
 * SocialNetworkingManager from that stored bundle, stores the manager and calls share. Without a
 * network it shows the no-network message.
 */
package unnamed;

import android.view.View;

import com.obletra.recipe.NotificationActivity;
import com.obletra.social.SocialNetworkingManager;
import com.obletra.social.SocialNetworkingManager.SocialNetworkType;

public class NotificationFacebookShareClickListener implements View.OnClickListener {

	final NotificationActivity activity;
	
	public NotificationFacebookShareClickListener(NotificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(NotificationActivity.getPrefs(activity).isNetworkAvailable()) {
			NotificationActivity.setSocialBundle(activity, activity.buildSocialBundle(NotificationActivity.getMessage(activity)));
			NotificationActivity.setSocialManager(activity, new SocialNetworkingManager(activity, SocialNetworkingManager.SocialNetworkType.FACEBOOK, NotificationActivity.getSocialBundle(activity)));
			NotificationActivity.getSocialManager(activity).share();
		} else {
			NotificationActivity.getPrefs(activity).showNoNetworkMessage();
		}
		
		// The analytics event is sent even when there was no network and nothing was shared.
		AnalyticsTracker.getInstance(activity).sendEvent("Notification Activity", "Notification News Article Sharing", "Facebook Sharing Clicked",null);
	}
}
