package unnamed;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.obletra.recipe.AHome;

/**
 * Creates and loads an AdMob interstitial and attaches its listener.
 */
public class AdMobInterstitialRunnable implements Runnable {
    final AHome home;

    public AdMobInterstitialRunnable(AHome home) {
        this.home = home;
    }

    @Override
    public void run() {
        final InterstitialAd interstitialAd3 = new InterstitialAd(home);
        interstitialAd3.setAdUnitId(home.messageHelper.getString("ADMOB_INTERSTITIALS_ID", ""));
        AdRequest adRequest3 = new AdRequest.Builder().build();
        // Load the interstitial ad.
        interstitialAd3.loadAd(adRequest3);
        interstitialAd3.setAdListener(new AdMobInterstitialListener(this, interstitialAd3));
    }
}
