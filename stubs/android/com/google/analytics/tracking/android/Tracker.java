/* Stand-in for Google Analytics v3's Tracker: logs each hit instead of sending it. */
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Tracker {
    static final String TAG = "Analytics";

    final String trackingId;
    private final Map<String, String> fields = new LinkedHashMap<String, String>();

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void set(String key, String value) {
        fields.put(key, value);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> all = new LinkedHashMap<String, String>(fields);
        all.putAll(hit);
        Log.i(TAG, trackingId + " " + all);
    }
}
