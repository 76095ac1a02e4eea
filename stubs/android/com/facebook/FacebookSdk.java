/* Stand-in for the Facebook SDK's entry point: there is no Facebook service here to set up. */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    /**
     * Empty here; the real call initializes the SDK.
     */
    public static void sdkInitialize(Context context) {
    }
}
