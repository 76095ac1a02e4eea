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
		// Sharing proceeds only when prefs report ready; otherwise handleNotReady runs and no
		// share occurs.
		if(activity.getPrefs().isReady()){
			// The bundle is rebuilt per click from the current message, which the page listener
			// updates.
			activity.setSocialBundle(activity.buildSocialBundle(activity.getMessage()));
			activity.setSocialManager(new SocialNetworkingManager(activity, SocialNetworkType.MORE, activity.getSocialBundle()));
			activity.getSocialManager().share();
		}else{
			activity.getPrefs().handleNotReady();
		}
		// Sent on every click, including when prefs were not ready.
		AnalyticsTracker.getInstance(activity).sendEvent("Notification Activity", "News Article Sharing", "More Sharing Clicked",  null);
	}

}
