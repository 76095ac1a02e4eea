/* Stand-in for Google Analytics v3's EasyTracker: logs screen starts, stops and each hit. */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class EasyTracker {
    private static EasyTracker instance;
    private final Tracker tracker = new Tracker("easy");

    public static synchronized EasyTracker getInstance(Context context) {
        if (instance == null) {
            instance = new EasyTracker();
        }
        return instance;
    }

    public void set(String key, String value) {
        tracker.set(key, value);
    }

    public void send(Map<String, String> hit) {
        tracker.send(hit);
    }

    public void activityStart(Activity activity) {
        Log.i(Tracker.TAG, "start " + activity.getClass().getSimpleName());
    }

    public void activityStop(Activity activity) {
        Log.i(Tracker.TAG, "stop " + activity.getClass().getSimpleName());
    }
}
