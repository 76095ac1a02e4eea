package unnamed;

import com.obletra.recipe.AHome;

/**
 * Startup choice: with interstitials allowed, start the primary or secondary flow if enabled;
 * otherwise go straight to the base views.
 */
public class HomeStartupRunnable implements Runnable {
    final AHome home;

    public HomeStartupRunnable(AHome home) {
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
