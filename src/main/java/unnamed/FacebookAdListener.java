/*
 * Listens to a Facebook banner placed in the given container on an ABase screen. A load error
 * hides the container and, if a network is available and AdMob banners are enabled, falls back to
 * loadAdMobBanner. A loaded ad makes the container visible again. Clicks are not handled.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.obletra.recipe.ABase;

public class FacebookAdListener implements AdListener {
    private final LinearLayout container;
    final ABase activity;

    public FacebookAdListener(ABase activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("BaseAct", "FB Loading Error : "+adError);
        container.setVisibility(View.GONE);
        if (activity.config.isNetworkAvailable() && AppConstants.admobBannerEnabled) {
            activity.loadAdMobBanner();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("BaseAct", "FB Ad Loaded : "+ad);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
