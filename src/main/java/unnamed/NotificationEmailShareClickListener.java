/*
 * Share-by-email button on the notification screen. When a network is available, it builds a
 * social bundle from the activity's message and stores it on the activity. It then creates an
 * EMAIL SocialNetworkingManager from that bundle, stores the manager and calls share. Without a
 * network it shows the no-network message.
 */
package unnamed;

import android.view.View;

import com.obletra.recipe.NotificationActivity;
import com.obletra.social.SocialNetworkingManager;
import com.obletra.social.SocialNetworkingManager.SocialNetworkType;

public class NotificationEmailShareClickListener implements View.OnClickListener {

	final NotificationActivity activity;
	
	public NotificationEmailShareClickListener(NotificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(NotificationActivity.getPrefs(activity).isNetworkAvailable()) {
			// The bundle must be stored first, because the manager is built from the value read
			// back through getSocialBundle.
			NotificationActivity.setSocialBundle(activity, activity.buildSocialBundle(NotificationActivity.getMessage(activity)));
			NotificationActivity.setSocialManager(activity, new SocialNetworkingManager(activity, SocialNetworkingManager.SocialNetworkType.EMAIL, NotificationActivity.getSocialBundle(activity)));
			NotificationActivity.getSocialManager(activity).share();
		} else {
			NotificationActivity.getPrefs(activity).showNoNetworkMessage();
		}
		
		// The event is sent whether or not sharing was attempted.
		AnalyticsTracker.getInstance(activity).sendEvent("Notification Activity", "Notification News Article Sharing", "Email Sharing Clicked",null);
	}
}
