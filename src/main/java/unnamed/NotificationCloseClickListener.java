/*
 * Close button on the notification screen. It calls deleteAllNotifications on the activity's
 * notification store and then finishes the activity.
 */
package unnamed;

import android.view.View;

import com.obletra.recipe.NotificationActivity;

public class NotificationCloseClickListener implements View.OnClickListener {

	final NotificationActivity activity;
			
	public NotificationCloseClickListener(NotificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		 NotificationActivity.getNotificationStore(activity).deleteAllNotifications();
		 activity.finish();		
	}
}
