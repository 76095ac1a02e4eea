/*
 * Shows stored push messages as pages in a popup. onCreate loads all rows from
 * NotificationsDbHelper and stops early when the "NotificationMessage" extra is missing or empty;
 * otherwise it wires the buttons to listener classes that each receive this activity, cancels each
 * stored system notification, and opens the pager on the entry whose label matches the message.
 * The static accessors expose private fields of a given instance to code outside the class. Back
 * deletes every stored notification before closing.
 */
package com.obletra.recipe;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obletra.social.SocialBundle;
import com.obletra.social.SocialNetworkingManager;

import java.util.ArrayList;

import unnamed.AnalyticsTracker;
import unnamed.AppConfig;
import unnamed.AppConstants;
import unnamed.NotificationFacebookShareClickListener;
import unnamed.NotificationEmailShareClickListener;
import unnamed.MoreShareClickListener;
import unnamed.NotificationCloseClickListener;
import unnamed.NotificationPagerAdapter;
import unnamed.NotificationsDbHelper;
import unnamed.PageChangeListener;
import unnamed.NotificationItem;
import unnamed.TwitterShareClickListener;
import unnamed.NotificationWhatsAppShareClickListener;

public class NotificationActivity extends Activity {

    private ArrayList<NotificationItem> notifications;
    private NotificationsDbHelper notificationStore;
    private AppConfig prefs;

    private String message = "";

    // Sharing Instances
    private SocialNetworkingManager socialManager;
    private SocialBundle socialBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Index of the page to open; it stays 0 when no label matches.
        int value = 0;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_popup_dialog);

        prefs = new AppConfig(this);
        notificationStore = new NotificationsDbHelper(this);
        notifications = notificationStore.getAllNotifications();

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            message = extras.getString("NotificationMessage");
        }

        // The early return leaves the layout shown with no listeners, no pager adapter and no
        // counter text.
        if (message == null || message.equals("")) {
            return;
        }

        // Reloaded after the early-return check, replacing the list loaded above.
        notifications = notificationStore.getAllNotifications();
        NotificationManager notificationMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        AnalyticsTracker.getInstance(this).sendEvent(
                "Notification Activity", "Push Notification",
                "Push Notification Opened", null);

        ImageView okButton = (ImageView) findViewById(R.id.dialogButtonOK);
        final TextView counterTextView = (TextView) findViewById(R.id.xtxtnotificationcounter);

        okButton.setOnClickListener(new NotificationCloseClickListener(this));

        /**
         * SOCIAL NETWORKING PART
         */
        ImageView fbButton = (ImageView) findViewById(R.id.ximgvwFb);
        ImageView twButton = (ImageView) findViewById(R.id.ximgvwTw);
        ImageView emButton = (ImageView) findViewById(R.id.ximgvwMail);
        ImageView waButton = (ImageView) findViewById(R.id.ximgvwWh);
        Button sharemore = (Button) findViewById(R.id.xbtnShareMore);

        sharemore.setTypeface(ABase.primaryFont, Typeface.NORMAL);

        TextView title = (TextView) findViewById(R.id.xtxtvwTitle);

        title.setTypeface(ABase.primaryFont, Typeface.NORMAL);
        counterTextView.setTypeface(ABase.primaryFont, Typeface.NORMAL);

        fbButton.setOnClickListener(new NotificationFacebookShareClickListener(this));
        twButton.setOnClickListener(new TwitterShareClickListener(this));
        emButton.setOnClickListener(new NotificationEmailShareClickListener(this));
        waButton.setOnClickListener(new NotificationWhatsAppShareClickListener(this));
        sharemore.setOnClickListener(new MoreShareClickListener(this));

        ViewPager viewPager = (ViewPager) findViewById(R.id.xnotificationpager);

        viewPager.setOnPageChangeListener(new PageChangeListener(this,
                counterTextView));

        // Find the requested message and cancel the shown notifications.
        for (int i = 0; i < notifications.size(); i++) {

            // Matching ignores case, and the loop goes on after a match, so the last match wins:
            // labels "Hi" and "hi" with message "HI" give 1.
            if (message.equalsIgnoreCase(notifications.get(i).getLabel()))
                value = i;

            // Every stored item's notification is cancelled, not only the matched one, using the
            // id getValue returns.
            notificationMgr.cancel(notifications.get(i).getValue());

        }

        viewPager.setAdapter(new NotificationPagerAdapter(this));
        // Set after the adapter so the index refers to its pages.
        viewPager.setCurrentItem(value);
        // The counter is 1-based: value 2 with five items shows "[ 3/5 ]".
        counterTextView.setText("[ " + (value + 1) + "/"
                + notifications.size() + " ]");

    }

    /**
     * Builds the share payload, keeps it in socialBundle and returns it. For sharemessage "Soup",
     * PostMessage is "Soup." followed by a line break, the sentence naming the app, another line
     * break and AppConstants.appLink, which is also the ulink.
     */
    public SocialBundle buildSocialBundle(String sharemessage) {
        socialBundle = new SocialBundle();

        socialBundle.app_name = getString(R.string.app_name);
        socialBundle.caption = socialBundle.app_name;
        socialBundle.plink = "";

        String contentLink = AppConstants.appLink;
        socialBundle.PostMessage = sharemessage
                + ".\nRead this recipe on '"
                + socialBundle.app_name
                + "' app on Google Play Store \n"
                + contentLink;
        socialBundle.ulink = contentLink;

        socialBundle.res_drawable_twitter_icon = R.drawable.twitter_header;
        socialBundle.twitter_callback_url = "http://www.google.com/";

        socialBundle.twitter_consumer_key = "";
        socialBundle.twitter_secret_key = "";

        return socialBundle;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {

        // Clearing the whole store here means the next opening shows only notifications stored
        // after this point.
        notificationStore.deleteAllNotifications();

        finish();
    }

    /**
     * Google Analytics codes
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Starts the screen with the tracking id before sending the screen view.
        AnalyticsTracker.getInstance(this).startScreen(AppConstants.trackingId,
                "Notification Activity");
        AnalyticsTracker.getInstance(this).sendScreenView("Notification");

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * These static accessors read and write private fields of the instance passed in, which must
     * be non-null.
     */
    public static void setMessage(NotificationActivity instance,
                                  String message) {
        instance.message = message;
    }

    public static String getMessage(NotificationActivity instance) {
        return instance.message;
    }

    public static ArrayList getNotifications(NotificationActivity instance) {
        return instance.notifications;
    }

    public static NotificationsDbHelper getNotificationStore(
            NotificationActivity instance) {
        return instance.notificationStore;
    }

    public static AppConfig getPrefs(NotificationActivity instance) {
        return instance.prefs;
    }

    public static void setSocialManager(NotificationActivity instance,
                                        SocialNetworkingManager socialManager) {
        instance.socialManager = socialManager;

    }

    public static SocialNetworkingManager getSocialManager(
            NotificationActivity instance) {

        return instance.socialManager;
    }

    public static void setSocialBundle(NotificationActivity instance,
                                       SocialBundle socialBundle) {
        instance.socialBundle = socialBundle;

    }

    public static SocialBundle getSocialBundle(NotificationActivity instance) {
        return instance.socialBundle;
    }

}
