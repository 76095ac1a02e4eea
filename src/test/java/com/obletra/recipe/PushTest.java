/*
 * Tests the push path: GCM registration and then registration with the content server from splash,
 * messages received by broadcast and stored, notifications shown, and messages opened in
 * NotificationActivity's pager. Each broadcast goes to the application context and is followed by
 * idling, so the receivers have run before the next check. openPushedMessages is also used by
 * ShareTest and TwitterTest to reach the notification screen the way a user would, by tapping a
 * notification.
 */
package com.obletra.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import unnamed.NotificationsDbHelper;
import unnamed.NotificationItem;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Rule
    public final ServerRule content = new ServerRule();
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Sends a broadcast with one string extra and idles, so its receiver has handled it before the
     * caller checks anything.
     */
    private void gcm(String action, String key, String value) {
        app.sendBroadcast(new Intent(action).putExtra(key, value));
        AppRun.idle();
    }

    @Test
    public void deviceRegistersWithGcmAndThenWithTheServer() {
        Robolectric.buildActivity(ASplash.class, AppRun.launcher()).setup();
        // The first splash start asks GCM for an id, which shows up as a started service with the
        // REGISTER action.
        assertEquals("com.google.android.c2dm.intent.REGISTER", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
        gcm("com.google.android.c2dm.intent.REGISTRATION", "registration_id", "device-7");
        // Receiving the id sends nothing to the server; the server only records it when the next
        // splash starts.
        assertEquals(0, content.server.registrations().size());

        Robolectric.buildActivity(ASplash.class, AppRun.launcher()).setup();
        // The UserRegistration_Local preference turns true once the server registration is done.
        // The test waits on it before reading what the server recorded.
        AppRun.until(() -> PreferenceManager.getDefaultSharedPreferences(app).getBoolean("UserRegistration_Local", false));
        assertEquals("device-7", content.server.registrations().get(0).get("regId"));
        assertEquals("RECIPE", content.server.registrations().get(0).get("productCode"));

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // After a third splash start with no active network, the server still holds just one
        // registration.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(ASplash.class, AppRun.launcher()).setup();
        AppRun.idleFor(1000);
        assertEquals(1, content.server.registrations().size());
    }

    /**
     * Sends each message in order as a RECEIVE broadcast, then finds the shown notification whose
     * content intent carries the last message and starts splash with that intent. Splash's
     * five-second delay leads to home, and home in turn starts the notification screen, which is
     * returned. At least one message is needed, since messages.length - 1 is read.
     */
    static NotificationActivity openPushedMessages(Context app, String... messages) {
        for (String message : messages) {
            app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", message));
            AppRun.idle();
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tapped = null;
        for (Notification shown : shadowOf(manager).getAllNotifications()) {
            Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
            // Later matches replace earlier ones, so the last notification carrying that text
            // wins.
            if (opens.getStringExtra("NotificationMessage").equals(messages[messages.length - 1])) {
                tapped = opens;
            }
        }
        ASplash splash = Robolectric.buildActivity(ASplash.class, tapped).setup().get();
        AppRun.idleFor(5000);
        AHome home = Robolectric.buildActivity(AHome.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        Intent notification = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(NotificationActivity.class, notification).setup().get();
    }

    @Test
    public void pushedMessagesAreStoredShownAndPagedThenCleared() {
        NotificationActivity screen = openPushedMessages(app, "Tea time", "Soup day", "Cake night");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Opening the notification screen clears every shown notification.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        TextView counter = (TextView) screen.findViewById(R.id.xtxtnotificationcounter);
        ViewPager pager = (ViewPager) screen.findViewById(R.id.xnotificationpager);
        // The pager opens on the tapped message, the third of three, at index 2. The counter is
        // one-based, so it reads [ 3/3 ].
        assertEquals(2, pager.getCurrentItem());
        assertEquals("[ 3/3 ]", counter.getText().toString());
        assertEquals("Cake night", NotificationActivity.getMessage(screen));

        // Moving the pager updates both the counter and the message that getMessage reads.
        pager.setCurrentItem(0);
        assertEquals("[ 1/3 ]", counter.getText().toString());
        assertEquals("Tea time", NotificationActivity.getMessage(screen));

        // OK finishes the screen and deletes every stored message.
        screen.findViewById(R.id.dialogButtonOK).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(0, new NotificationsDbHelper(app).getAllNotifications().size());
    }

    @Test
    public void notificationLayoutOpenedMessageAndEmptyReopen() {
        // One received message yields a notification built from custom_notification, and its
        // intent carries the message text.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "Dal recipe"));
        AppRun.idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(R.layout.custom_notification, shown.contentView.getLayoutId());
        assertEquals("Dal recipe", shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("NotificationMessage"));

        // The opened message is found among the stored ones, whichever its place.
        NotificationsDbHelper store = new NotificationsDbHelper(app);
        // Stored messages come back in insertion order: the received one first, then the added one
        // at index 1 with its value of 5.
        store.addNotification("Later news", 5);
        List<NotificationItem> stored = store.getAllNotifications();
        assertEquals("Later news", stored.get(1).getLabel());
        assertEquals(5, stored.get(1).getValue());
        // The lookup ignores case: LATER news matches Later news, the second of two, so the
        // counter reads [ 2/2 ].
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class,
                new Intent().putExtra("NotificationMessage", "LATER news")).setup().get();
        assertEquals("[ 2/2 ]", ((TextView) screen.findViewById(R.id.xtxtnotificationcounter)).getText().toString());
        // Going back clears the stored messages, just as OK does.
        screen.onBackPressed();
        assertEquals(0, store.getAllNotifications().size());

        // A splash start with an empty NotificationMessage extra that is not the task root
        // finishes at once; create alone is enough to see this.
        ActivityController<ASplash> again = Robolectric.buildActivity(ASplash.class,
                new Intent().putExtra("NotificationMessage", ""));
        // Marks splash as not the task root before create, as if it had been launched on top of a
        // running task.
        shadowOf(again.get()).setIsTaskRoot(false);
        again.create();
        assertTrue(again.get().isFinishing());
    }
}
