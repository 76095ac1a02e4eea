/*
 * Builds a new AdMob interstitial for the home screen and starts loading it. Its unit id is read
 * from messageHelper under ADMOB_INTERSTITIALS_ID, with an empty string as the default. An
 * AdMobInterstitialListener is then attached to show the ad and continue the ad cycle.
 */
package unnamed;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.obletra.recipe.AHome;

public class AdMobInterstitialRunnable implements Runnable {
    final AHome home;

    public AdMobInterstitialRunnable(AHome home) {
        this.home = home;
    }

    @Override
    public void run() {
        final InterstitialAd interstitialAd = new InterstitialAd(home);
        interstitialAd.setAdUnitId(home.messageHelper.getString("ADMOB_INTERSTITIALS_ID", ""));
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load the interstitial ad.
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdMobInterstitialListener(this, interstitialAd));
    }
}
