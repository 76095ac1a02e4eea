/*
 * Creates a new Facebook interstitial for the home screen using the id stored under
 * FB_INTERSTITIALS_ID, registers the home screen itself as its listener and starts loading. The
 * new ad replaces any earlier home.facebookInterstitial.
 */
package unnamed;

import com.facebook.ads.InterstitialAd;
import com.obletra.recipe.AHome;

public class FacebookInterstitialLoadRunnable implements Runnable {
    final AHome home;

    public FacebookInterstitialLoadRunnable(AHome home) {
        this.home = home;
    }

    @Override
    public void run() {
        home.facebookInterstitial = new InterstitialAd(home, home.messageHelper.getString("FB_INTERSTITIALS_ID", ""));
        // Set listeners for the Interstitial Ad
        home.facebookInterstitial.setAdListener(home);

        // Load ads into Interstitial Ads
        home.facebookInterstitial.loadAd();
    }
}
