/*
 * Click handler for the notification screen that shares the activity's current message through a
 * SocialNetworkingManager built with SocialNetworkType.WHATSAPP, then logs an analytics event.
 */
package unnamed;

import android.view.View;

import com.obletra.recipe.NotificationActivity;
import com.obletra.social.SocialNetworkingManager;
import com.obletra.social.SocialNetworkingManager.SocialNetworkType;

public class NotificationWhatsAppShareClickListener implements View.OnClickListener{
	final NotificationActivity activity;
	
	public NotificationWhatsAppShareClickListener(NotificationActivity activity_){
		this.activity = activity_;
	}

	@Override
	public void onClick(View v) {
		// Sharing proceeds only with a network; otherwise the no-network message shows instead and
		// nothing is shared.
		if(NotificationActivity.getPrefs(activity).isNetworkAvailable()){
			// The bundle is stored on the activity first and then fetched through getSocialBundle
			// to build the manager, which is stored in turn before share is called on it via
			// getSocialManager.
			NotificationActivity.setSocialBundle(activity, activity.buildSocialBundle(NotificationActivity.getMessage(activity)));
			NotificationActivity.setSocialManager(activity, new SocialNetworkingManager(activity, SocialNetworkType.WHATSAPP, NotificationActivity.getSocialBundle(activity)));
			NotificationActivity.getSocialManager(activity).share();
		}else{
			NotificationActivity.getPrefs(activity).showNoNetworkMessage();
		}
		// Sent on each click whether or not sharing ran; its action label differs from the one the
		// MORE listener sends.
		AnalyticsTracker.getInstance(activity).sendEvent("Notification Activity", "Notification News Article Sharing", "Whatsapp Sharing Clicked",  null);
	}

}
