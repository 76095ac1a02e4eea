/*
 * Stand-in for Facebook Audience Network's AdView: no ad network can be reached here. An empty
 * placement id fails to load; any other loads a blank placeholder labelled with its network.
 * Callbacks are posted to the main thread, so a listener set after loadAd() still hears them.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final String placementId;
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setGravity(Gravity.CENTER);
        setMinimumHeight(adSize.height);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) {
                    return;
                }
                if (placementId == null || placementId.length() == 0) {
                    adListener.onError(AdView.this, AdError.NO_FILL);
                } else {
                    setText("Facebook ad");
                    adListener.onAdLoaded(AdView.this);
                }
            }
        });
    }
}
