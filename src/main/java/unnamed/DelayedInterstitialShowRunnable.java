/*
 * Runnable posted by AdMobInterstitialListener; it shows the already loaded AdMob interstitial
 * once the delay elapses.
 */
package unnamed;

import com.google.android.gms.ads.InterstitialAd;

class DelayedInterstitialShowRunnable implements Runnable {
    final AdMobInterstitialListener parent;
    private final InterstitialAd ad;

    DelayedInterstitialShowRunnable(AdMobInterstitialListener parent, InterstitialAd ad) {
        this.parent = parent;
        this.ad = ad;
    }

    public void run() {
        ad.show();
    }
}
