/*
 * Shows home.facebookInterstitial, which must already have been created, as
 * FacebookInterstitialLoadRunnable does.
 */
package unnamed;

import com.obletra.recipe.AHome;

public class ShowInterstitialRunnable implements Runnable {
    final AHome home;

    public ShowInterstitialRunnable(AHome home) {
        this.home = home;
    }

    @Override
    public void run() {
        home.facebookInterstitial.show();
    }
}
