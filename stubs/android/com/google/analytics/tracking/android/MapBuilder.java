/* Stand-in for Google Analytics v3's MapBuilder: builds a hit's fields; no analytics service here. */
package com.google.analytics.tracking.android;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapBuilder {
    private final Map<String, String> fields = new LinkedHashMap<String, String>();

    public static MapBuilder createEvent(String category, String action, String label, Long value) {
        MapBuilder builder = new MapBuilder();
        builder.fields.put("&t", "event");
        builder.fields.put("&ec", category);
        builder.fields.put("&ea", action);
        builder.fields.put("&el", label);
        builder.fields.put("&ev", value == null ? null : value.toString());
        return builder;
    }

    public static MapBuilder createAppView() {
        MapBuilder builder = new MapBuilder();
        builder.fields.put("&t", "appview");
        return builder;
    }

    public Map<String, String> build() {
        return new LinkedHashMap<String, String>(fields);
    }
}
