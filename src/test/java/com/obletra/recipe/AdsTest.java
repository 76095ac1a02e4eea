/*
 * Robolectric tests of banner and interstitial choice. Each test starts the content server on a
 * copy of the stub data with its own ads.json, sets ad unit ids in the preferences and ad flags in
 * AppConstants directly, and checks which network's banner text appears or which interstitial
 * object and toast result. Time is advanced with AppRun.idleFor to reach the minute-long
 * interstitial cycles.
 */
package com.obletra.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import unnamed.AppConstants;
import unnamed.AdRefreshRunnable;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Started by serve in each test and stopped after it.
     */
    private ContentServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private static String unit(String id, String weight) {
        // Builds one active unit, e.g. unit("fb-banner", "3") gives {"id": "fb-banner",
        // "isActive": "true", "weight": "3"}; the tests give an empty id to the network meant to
        // fail.
        return "{\"id\": \"" + id + "\", \"isActive\": \"true\", \"weight\": \"" + weight + "\"}";
    }

    /** The content server with the given ad configuration. */
    private void serve(String admobBanner, String fbBanner, String admobInterstitial, String fbInterstitial) throws Exception {
        File data = Files.createTempDirectory("data").toFile();
        // The stubs are copied to a fresh temporary folder so that writing ads.json leaves them
        // unchanged.
        for (File file : new File("stubs/server/data").listFiles(File::isFile)) {
            Files.copy(file.toPath(), new File(data, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Files.writeString(new File(data, "ads.json").toPath(), "{\"AdMobBanner\": " + admobBanner + ", \"FaceBookBanner\": "
                + fbBanner + ", \"AdMobInterstitials\": " + admobInterstitial + ", \"FaceBookInterstitials\": " + fbInterstitial + "}");
        server = ContentServer.start(ContentServer.PORT, data);
    }

    private static String banner(ABase screen) {
        LinearLayout slot = (LinearLayout) screen.findViewById(R.id.xlinlayAdview);
        View ad = slot.getChildAt(0);
        // Returns the first child's text only when both the slot and that child are visible, else
        // an empty string, so "" means no banner is shown.
        return slot.getVisibility() == View.VISIBLE && ad.getVisibility() == View.VISIBLE ? ((TextView) ad).getText().toString() : "";
    }

    private static String reloadedBanner(AHome home) {
        home.loadAds();
        AppRun.idle();
        return banner(home);
    }

    @Test
    public void bannerOfTheFirstNetworkAndOtherNetworkWhenItFails() throws Exception {
        // AdMob carries the larger weight but an empty id, so the Facebook banner appears on home.
        serve(unit("", "5"), unit("fb-banner", "3"), unit("am-inter", "1"), unit("fb-inter", "2"));
        AHome home = AppRun.startHome();
        AppRun.idle();
        assertEquals("Facebook ad", banner(home));

        // With both units there, AdMob's weight puts it first on every screen.
        home.config.putString("ADMOB_BANNER_ID", "am-banner");
        ADetails details = AppRun.openDetails(home, 0);
        AppRun.idle();
        assertEquals("AdMob ad", banner(details));
    }

    @Test
    public void bannerFallbackRunsBothWaysOnlyToAnEnabledNetworkAndWithANetwork() throws Exception {
        serve(unit("am-banner", "5"), unit("fb-banner", "3"), unit("am-inter", "1"), unit("fb-inter", "2"));
        AHome home = AppRun.startHome();
        // With the Facebook id empty and Facebook put first, the banner still comes from AdMob;
        // disabling AdMob then leaves no banner.
        home.config.putString("FB_BANNER_ID", "");
        AppConstants.admobBannerFirst = false;
        assertEquals("AdMob ad", reloadedBanner(home));

        AppConstants.admobBannerEnabled = false;
        assertEquals("", reloadedBanner(home));

        // Only Facebook now has an id while AdMob is first and still disabled, and with no active
        // network nothing is shown.
        home.config.putString("ADMOB_BANNER_ID", "");
        home.config.putString("FB_BANNER_ID", "fb-banner");
        AppConstants.admobBannerFirst = true;
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("", reloadedBanner(home));
    }

    @Test
    public void interstitialOfTheFirstNetworkEveryMinuteAndAdMobWhenFacebookFails() throws Exception {
        serve(unit("am-banner", "5"), unit("fb-banner", "3"), unit("am-inter", "1"), unit("", "2"));
        AHome home = AppRun.startHome();
        // A minute in, a Facebook interstitial object has been made even though its id is empty,
        // and the toast is the one ending in a full stop.
        AppRun.idleFor(60000);
        assertNotNull(home.facebookInterstitial);
        assertEquals("Loading Ad.", ShadowToast.getTextOfLatestToast());
        AppRun.idleFor(1000);
        assertTrue(AppConstants.CAN_SHOW_INTERSTITIAL);

        // With Facebook put first and loading, it is shown, and the next one comes a minute later.
        home.config.putString("FB_INTERSTITIALS_ID", "fb-inter");
        AppRun.idleFor(60000);
        InterstitialAd first = home.facebookInterstitial;
        // The two toasts differ only by the final full stop, which is how the test tells the two
        // load paths apart.
        assertEquals("Loading Ad", ShadowToast.getTextOfLatestToast());
        AppRun.idleFor(2000);
        // 61 seconds after the first load the same object remains; at 62 seconds it has been
        // replaced.
        AppRun.idleFor(59000);
        assertSame(first, home.facebookInterstitial);
        AppRun.idleFor(1000);
        assertNotSame(first, home.facebookInterstitial);

        // A closed home screen starts no more ad cycles.
        AppRun.idleFor(2000);
        InterstitialAd last = home.facebookInterstitial;
        // Destroying home must stop the cycle, so two more minutes leave the last object in place.
        new Instrumentation().callActivityOnDestroy(home);
        AppRun.idleFor(120000);
        assertSame(last, home.facebookInterstitial);
    }

    @Test
    public void startupRunnableChoosesTheNetworkOrWaitsAnotherMinute() throws Exception {
        serve(unit("am-banner", "5"), unit("fb-banner", "3"), unit("am-inter", "1"), unit("fb-inter", "2"));
        AHome home = AppRun.startHome();
        // The scheduled task is removed so that only the runs made by hand here take effect.
        home.adHandler.removeCallbacks(home.adRefreshTask);

        AppConstants.admobInterstitialFirst = true;
        AppConstants.admobInterstitialEnabled = false;
        // AdMob is first but disabled, so two minutes pass with no Facebook interstitial.
        new AdRefreshRunnable(home).run();
        AppRun.idleFor(120000);
        assertNull(home.facebookInterstitial);

        AppConstants.CAN_SHOW_INTERSTITIAL = false;
        // With showing blocked the run loads nothing now; the Facebook interstitial seen a minute
        // later comes from the run it put off.
        new AdRefreshRunnable(home).run();
        AppConstants.CAN_SHOW_INTERSTITIAL = true;
        AppConstants.admobInterstitialFirst = false;
        AppRun.idleFor(60000);
        assertNotNull(home.facebookInterstitial);

        home.adHandler.removeCallbacksAndMessages(null);
        AppConstants.admobInterstitialFirst = true;
        AppConstants.admobInterstitialEnabled = true;
        // With AdMob first and enabled, the loading toast appears at once.
        new AdRefreshRunnable(home).run();
        AppRun.idle();
        assertEquals("Loading Ad.", ShadowToast.getTextOfLatestToast());
    }
}
