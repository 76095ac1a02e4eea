/*
 * Listens to an AdMob banner on any ABase screen and sends each lifecycle event to analytics
 * through activity.trackEvent. A loaded banner makes both the ad view and its container visible.
 * When loading fails and a network is available, the Facebook banner is tried instead if it is
 * enabled.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.obletra.recipe.ABase;

public class BannerAdListener extends AdListener {
    private final AdView adView;
    private final LinearLayout container;
    final ABase activity;

    public BannerAdListener(ABase activity, AdView adView, LinearLayout container) {
        this.activity = activity;
        this.adView = adView;
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
        activity.trackEvent("Banner Ads", "Loaded Banner Ads", "Banner Ads", null);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        activity.trackEvent("Banner Ads", "Opened Banner Ads", "Banner Ads", null);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.trackEvent("Banner Ads", "Closed Banner Ads", "Banner Ads", null);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);

        // Without a network, or with Facebook banners disabled, the failure is only tracked and
        // the views keep their current visibility.
        if (activity.config.isNetworkAvailable() && AppConstants.fbBannerEnabled) {
            activity.loadFacebookBanner();
        }
        activity.trackEvent("Banner Ads", "Failed Banner Ads", "Banner Ads", null);
    }
}
