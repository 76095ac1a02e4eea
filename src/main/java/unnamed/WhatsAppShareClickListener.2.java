package unnamed;

import android.view.View;

import com.obletra.recipe.NotificationActivity;
import com.obletra.social.SocialNetworkingManager;
import com.obletra.social.SocialNetworkingManager.SocialNetworkType;

public class WhatsAppShareClickListener implements View.OnClickListener{
	final NotificationActivity activity;
	
	public WhatsAppShareClickListener(NotificationActivity activity_){
		this.activity = activity_;
	}

	@Override
	public void onClick(View v) {
		// Sharing proceeds only when prefs report ready; otherwise handleNotReady runs instead and
		// nothing is shared.
		if(activity.getPrefs().isReady()){
			// The bundle is rebuilt on every click from the current message, so it reflects the
			// page selected last.
			activity.setSocialBundle(activity.buildSocialBundle(activity.getMessage()));
			activity.setSocialManager(new SocialNetworkingManager(activity, SocialNetworkType.WHATSAPP, activity.getSocialBundle()));
			activity.getSocialManager().share();
		}else{
			activity.getPrefs().handleNotReady();
		}
		// The analytics event is sent whether or not the share happened.
		AnalyticsTracker.getInstance(activity).sendEvent("Notification Activity", "Notification News Article Sharing", "Whatsapp Sharing Clicked",  null);
	}

}
