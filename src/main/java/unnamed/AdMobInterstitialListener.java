/*
 * Drives an AdMob interstitial's lifecycle for the home screen, using the static
 * AppConstants.CAN_SHOW_INTERSTITIAL flag as a gate shared with the rest of the ad cycle. A load
 * clears the flag, so at most one show is queued per load. Failure and closing set the flag again
 * and hand control back to the home screen, which either tries the Facebook interstitial or
 * schedules the next refresh.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the loaded interstitial once, then goes on with the ad cycle when it closes or fails.
 */
class AdMobInterstitialListener extends AdListener {
    final AdMobInterstitialRunnable parent;
    private final InterstitialAd ad;

    AdMobInterstitialListener(AdMobInterstitialRunnable parent, InterstitialAd ad) {
        this.parent = parent;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded() {
        if (AppConstants.CAN_SHOW_INTERSTITIAL) {
            Toast.makeText(parent.home.getApplicationContext(), "Loading Ad.", Toast.LENGTH_SHORT).show();
            // The show is posted about one second after the toast, on a Handler bound to the
            // calling thread's looper.
            new Handler().postDelayed(new DelayedInterstitialShowRunnable(this, ad), 1000);
        }
        // The flag is cleared whether or not a show was queued, so a second load before the flag
        // is reset shows nothing.
        AppConstants.CAN_SHOW_INTERSTITIAL = false;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        AppConstants.CAN_SHOW_INTERSTITIAL = true;
        super.onAdFailedToLoad(errorCode);
        // failed to load Interstitial Ad.
        if (parent.home.messageHelper.isNetworkAvailable()) {
            // With a network, a failed AdMob load falls back to the Facebook interstitial when it
            // is enabled; otherwise the cycle waits for the next refresh.
            if (AppConstants.fbInterstitialEnabled) {
                parent.home.loadFacebookInterstitial();
            } else {
                parent.home.scheduleAdRefresh();
            }
        } else {
            parent.home.scheduleAdRefresh();
        }
        Log.e("SplashAct", "started onAdFailedToLoad errorCode="+errorCode);
    }

    @Override
    public void onAdClosed() {
        AppConstants.CAN_SHOW_INTERSTITIAL = true;
        super.onAdClosed();
        parent.home.scheduleAdRefresh();
    }
}
