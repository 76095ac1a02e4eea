package unnamed;

import com.obletra.recipe.AHome;

/**
 * One step of the home screen's ad cycle: with interstitials allowed, load the first network's
 * interstitial if it is enabled; otherwise schedule the next step.
 */
public class AdRefreshRunnable implements Runnable {
    final AHome home;

    public AdRefreshRunnable(AHome home) {
        this.home = home;
    }

    @Override
    public void run() {
        if (AppConstants.CAN_SHOW_INTERSTITIAL) {
            // When the chosen provider is disabled nothing runs, including scheduleAdRefresh.
            if (!AppConstants.admobInterstitialFirst) {
                if (AppConstants.fbInterstitialEnabled) {
                    home.loadFacebookInterstitial();
                }
            } else if (AppConstants.admobInterstitialEnabled) {
                home.loadAdMobInterstitial();
            }
        } else {
            home.scheduleAdRefresh();
        }
    }
}
