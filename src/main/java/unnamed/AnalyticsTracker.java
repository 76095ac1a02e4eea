/*
 * Wraps the EasyTracker analytics API in one shared instance that remembers the Activity it was
 * last given. getInstance creates that instance once; on later calls it stores the new Activity as
 * both activity and context, so later sends use the Activity passed in most recently. startScreen
 * starts the Activity's analytics session and sends a "started" event. stopScreen sends a
 * "stopped" event and then ends the session, so the two calls bracket an Activity's session.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;

public class AnalyticsTracker {
	
	Activity activity;
	Context context;
	/**
	 * Null until the first getInstance call, then reused by every later call.
	 */
	static AnalyticsTracker instance;
	String trackingId;
	
	public static AnalyticsTracker getInstance(Activity activity){
		
		if(null!=instance){

			instance.activity=activity;
			instance.context=activity;
			return instance;
			
		}else{
			
			instance = new AnalyticsTracker(activity);
			return instance;
		}
	}
	
	

	private AnalyticsTracker(Activity activity) {
		
		context = activity;
		this.activity=activity;
		
	}
	
	/**
	 * Sets the screen-name field to "Screen_" plus the given name, so "Home" becomes
	 * "Screen_Home", then sends an app-view hit that carries that name.
	 */
	public void sendScreenView(String screenName){
		
		/** Send a screen view. **/
		EasyTracker easyTracker = EasyTracker.getInstance(activity);
		easyTracker.set("&cd",
				"Screen_" + screenName);
		easyTracker.send(MapBuilder
				.createAppView()
				.build());
		
	}

    public void sendEvent(String category, String action, String label, Long value){
    	
    	// Reads the context from the shared instance rather than from this object's own fields.
    	if(null!=instance){
	        EasyTracker easyTracker = EasyTracker.getInstance(instance.context);

	        easyTracker.send(MapBuilder
	                .createEvent(category,        // Event category (required)
	                             action,     // Event action (required)
	                             label,  // Event label
	                             value)            // Event value
	                .build()
	        );
    	}
    }
	
	
	
	
	public void startScreen(String trackingId, String screen){

		instance.trackingId=trackingId;
		EasyTracker easyTracker = EasyTracker.getInstance(instance.context);
		easyTracker.activityStart(instance.activity); // Analytics
		GoogleAnalytics googleAnalytics=GoogleAnalytics.getInstance(instance.context);
		Tracker tracker=googleAnalytics.getTracker(trackingId);
		// The value is null, so the event has no number; for screen "Home" the action is "Home
		// Screen Started" and the label is "Home Screen Viewed".
		sendEvent(screen, screen+" Screen Started", screen+" Screen Viewed", null);

	}
	
	public void stopScreen(String screen){

		// The stopped event goes out before activityStop ends the Activity's analytics session.
		sendEvent(screen, screen+" Screen Stopped", screen+" Screen Closed", null);

		EasyTracker easyTracker = EasyTracker.getInstance(instance.context);
		easyTracker.activityStop(instance.activity); // Analytics

	}
	


}
