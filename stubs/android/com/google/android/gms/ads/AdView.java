/*
 * Stand-in for Google Mobile Ads' AdView: no ad network can be reached here. An empty unit id
 * fails to load; any other loads a blank placeholder labelled with its network. Callbacks are
 * posted to the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId = "";
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void setAdSize(AdSize adSize) {
        setMinimumHeight(adSize.height);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) {
                    return;
                }
                if (adUnitId == null || adUnitId.length() == 0) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                } else {
                    setText("AdMob ad");
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
