/*
 * Tests what splash does on start: it shows the logo, asks GCM for an id, stores the server's ad
 * configuration in preferences and in AppConstants' static flags, and opens home after five
 * seconds. adConfigurationBranches stops the server and calls applyAdConfig directly with
 * hand-built configurations. This checks how the active flags and the weights decide which
 * network's ad goes first and which ids get stored. AppConstants is static and the preferences
 * persist between calls, so each step in that test starts from what the previous step left.
 */
package com.obletra.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdConfig;
import unnamed.AdUnit;
import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Rule
    public final ServerRule content = new ServerRule();

    @Test
    public void splashAppliesAdConfigurationAsksForPushIdAndOpensHomeAfterFiveSeconds() {
        ASplash splash = Robolectric.buildActivity(ASplash.class, AppRun.launcher()).setup().get();
        assertNotNull(((ImageView) splash.findViewById(R.id.imgvw_splash_logo)).getDrawable());
        Intent register = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("com.google.android.c2dm.intent.REGISTER", register.getAction());

        // The ad configuration arrives asynchronously, so the test waits until the Facebook
        // interstitial id is stored before reading the other ids.
        AppRun.until(() -> !splash.preferences.getString("FB_INTERSTITIALS_ID", "").isEmpty());
        assertEquals("ca-app-pub-0000000000000000/1000000001", splash.preferences.getString("ADMOB_BANNER_ID", ""));
        assertEquals("100000000000001_200000000000001", splash.preferences.getString("FB_BANNER_ID", ""));
        assertEquals("ca-app-pub-0000000000000000/1000000002", splash.preferences.getString("ADMOB_INTERSTITIALS_ID", ""));
        assertTrue(AppConstants.admobBannerEnabled && AppConstants.fbBannerEnabled);
        assertTrue(AppConstants.admobInterstitialEnabled && AppConstants.fbInterstitialEnabled);
        // AdMob's banner weighs 5 against 3; Facebook's interstitial 4 against 2.
        assertTrue(AppConstants.admobBannerFirst);
        assertFalse(AppConstants.admobInterstitialFirst);

        // Nothing is started before the delay; after 5000 ms of idling, home has been started.
        assertNull(shadowOf(splash).getNextStartedActivity());
        AppRun.idleFor(5000);
        assertEquals(AHome.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds an ad unit with its active flag and weight given as strings, the form applyAdConfig
     * reads them in.
     */
    private static AdUnit unit(String id, String active, String weight) {
        AdUnit unit = new AdUnit();
        unit.setId(id);
        unit.setIsActive(active);
        unit.setWeight(weight);
        return unit;
    }

    @Test
    public void adConfigurationBranches() {
        // Stopping the server keeps splash's own configuration load from mixing with the
        // configurations applied below.
        content.server.stop();
        ASplash splash = Robolectric.buildActivity(ASplash.class, AppRun.launcher()).setup().get();

        // Both active, Facebook weighs more: Facebook's banner goes first.
        AdConfig config = new AdConfig();
        config.setAdmobBanner(unit("a1", "true", "2"));
        config.setFacebookBanner(unit("f1", "true", "7"));
        // With both units active, the higher weight decides the order: 7 against 2 puts Facebook
        // first.
        splash.applyAdConfig(config);
        assertFalse(AppConstants.admobBannerFirst);

        // Only AdMob active: AdMob first, Facebook's id is not stored.
        splash.preferences.putString("FB_BANNER_ID", "");
        // FB_BANNER_ID was cleared just before, so the empty check below shows that an inactive
        // unit's id is not written.
        config.setAdmobBanner(unit("a2", "true", "1"));
        config.setFacebookBanner(unit("f2", "false", "9"));
        splash.applyAdConfig(config);
        // An inactive unit loses whatever its weight: Facebook's 9 does not beat AdMob's 1.
        assertTrue(AppConstants.admobBannerFirst);
        assertEquals("a2", splash.preferences.getString("ADMOB_BANNER_ID", ""));
        assertEquals("", splash.preferences.getString("FB_BANNER_ID", ""));

        // Only Facebook active: Facebook first.
        config.setFacebookBanner(unit("f3", "true", "1"));
        config.setAdmobBanner(unit("a3", "false", "9"));
        splash.applyAdConfig(config);
        assertFalse(AppConstants.admobBannerFirst);
        assertEquals("f3", splash.preferences.getString("FB_BANNER_ID", ""));

        // Only Facebook's interstitial active: AdMob's interstitial is switched off.
        AppConstants.admobInterstitialEnabled = true;
        // admobInterstitialEnabled was set to true just before, so its change to false can only
        // come from applyAdConfig.
        config.setFacebookInterstitial(unit("fi", "true", "1"));
        config.setAdmobInterstitial(unit("ai", "false", "9"));
        splash.applyAdConfig(config);
        assertTrue(AppConstants.fbInterstitialEnabled);
        assertFalse(AppConstants.admobInterstitialEnabled);
        assertFalse(AppConstants.admobInterstitialFirst);

        // A missing unit leaves the banner flags and ids as they were.
        config.setAdmobBanner(null);
        config.setFacebookBanner(unit("f4", "false", "1"));
        // The Facebook banner is inactive, but with the AdMob unit null nothing changes: f3 stays
        // stored and Facebook stays first.
        splash.applyAdConfig(config);
        assertFalse(AppConstants.admobBannerFirst);
        assertEquals("f3", splash.preferences.getString("FB_BANNER_ID", ""));
    }
}
