/*
 * Click handler for the notification screen that shares the activity's current message through a
 * SocialNetworkingManager built with SocialNetworkType.MORE, then logs an analytics event.
 */
package unnamed;

import android.view.View;

import com.obletra.recipe.NotificationActivity;
import com.obletra.social.SocialNetworkingManager;
import com.obletra.social.SocialNetworkingManager.SocialNetworkType;

public class MoreShareClickListener implements View.OnClickListener{
	final NotificationActivity activity;
	
	public MoreShareClickListener(NotificationActivity activity_){
		this.activity = activity_;
	}

	@Override
	public void onClick(View v) {
		// Sharing proceeds only with a network; otherwise the no-network message shows and no
		// share occurs.
		if(NotificationActivity.getPrefs(activity).isNetworkAvailable()){
			// The bundle is stored on the activity first and then fetched through getSocialBundle
			// to build the manager, which is itself stored before share runs on it.
			NotificationActivity.setSocialBundle(activity, activity.buildSocialBundle(NotificationActivity.getMessage(activity)));
			NotificationActivity.setSocialManager(activity, new SocialNetworkingManager(activity, SocialNetworkType.MORE, NotificationActivity.getSocialBundle(activity)));
			NotificationActivity.getSocialManager(activity).share();
		}else{
			NotificationActivity.getPrefs(activity).showNoNetworkMessage();
		}
		// The event is sent on every click, including when the missing network stopped the share.
		AnalyticsTracker.getInstance(activity).sendEvent("Notification Activity", "News Article Sharing", "More Sharing Clicked",  null);
	}

}
