/*
 * Tests sharing a pushed message from NotificationActivity, and a recipe from ADetails, to
 * Facebook, mail, WhatsApp and the general chooser. share clicks a button and returns the next
 * started intent, or null if nothing was started. chosen checks that an intent is a chooser and
 * unwraps the intent inside it. WhatsApp is installed into Robolectric's package manager only
 * partway through, so both its missing and installed cases are covered.
 */
package com.obletra.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @Rule
    public final ServerRule content = new ServerRule();
    private final Context app = RuntimeEnvironment.getApplication();

    private static Intent share(Activity screen, int button) {
        screen.findViewById(button).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * A PackageInfo with only the package name set is enough for the app to treat WhatsApp as
     * installed.
     */
    private void installWhatsApp() {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        whatsapp.applicationInfo = new android.content.pm.ApplicationInfo();
        whatsapp.applicationInfo.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
    }

    @Test
    public void pushedMessageIsSharedOnEachNetworkOnlyWithANetwork() {
        NotificationActivity screen = PushTest.openPushedMessages(app, "Tea time", "Soup day");
        ((ViewPager) screen.findViewById(R.id.xnotificationpager)).setCurrentItem(0);

        // Facebook is targeted by package name. The text starts with the current page's message, a
        // full stop, and a line inviting the reader to read the recipe.
        Intent facebook = share(screen, R.id.ximgvwFb);
        assertEquals("com.facebook.katana", facebook.getPackage());
        assertTrue(facebook.getStringExtra(Intent.EXTRA_TEXT).startsWith("Tea time.\nRead this recipe on 'Recipes'"));
        // Mail and More both go through a chooser, and only the wrapped intent carries the text.
        assertTrue(chosen(share(screen, R.id.ximgvwMail)).getStringExtra(Intent.EXTRA_TEXT).startsWith("Tea time."));
        assertTrue(chosen(share(screen, R.id.xbtnShareMore)).getStringExtra(Intent.EXTRA_TEXT).startsWith("Tea time."));

        // Without WhatsApp nothing is started, and a toast says so.
        assertNull(share(screen, R.id.ximgvwWh));
        assertEquals("Whatsapp is not installed", ShadowToast.getTextOfLatestToast());
        installWhatsApp();
        Intent whatsapp = share(screen, R.id.ximgvwWh);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertTrue(whatsapp.getStringExtra(Intent.EXTRA_TEXT).startsWith("Tea time."));

        // With no active network, Facebook and More start nothing, and the latest toast begins
        // with No network connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(share(screen, R.id.ximgvwFb));
        assertNull(share(screen, R.id.xbtnShareMore));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No network connection"));
    }

    @Test
    public void recipeIsSharedFromItsDetails() {
        ADetails details = AppRun.openDetails(AppRun.startHome(), 0);
        // Clicking xlinlayAnimCut starts an animation on the share panel, which is visible after a
        // second of idling.
        details.findViewById(R.id.xlinlayAnimCut).performClick();
        assertNotNull(details.findViewById(R.id.xlinlayAnim).getAnimation());
        AppRun.idleFor(1000);
        assertEquals(View.VISIBLE, details.findViewById(R.id.xlinlayAnim).getVisibility());

        Intent facebook = share(details, R.id.ximgvwfb);
        assertEquals("com.facebook.katana", facebook.getPackage());
        // A recipe share also sets the subject and an image_url that points at the stub server's
        // image.
        assertEquals("Recipes", facebook.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(facebook.getStringExtra(Intent.EXTRA_TEXT).startsWith("पनीर बटर मसाला.\nRead this recipe"));
        assertEquals("http://localhost:8099/images/paneer.png", facebook.getStringExtra("image_url"));
        assertTrue(chosen(share(details, R.id.ximgvwMail)).getStringExtra(Intent.EXTRA_TEXT).startsWith("पनीर बटर मसाला."));
        installWhatsApp();
        assertEquals("com.whatsapp", share(details, R.id.ximgvwWhatsapp).getPackage());

        // ximgvwShare closes the panel again: the panel is gone and the cut view is shown again.
        details.findViewById(R.id.ximgvwShare).performClick();
        AppRun.idleFor(1000);
        assertEquals(View.GONE, details.findViewById(R.id.xlinlayAnim).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.xlinlayAnimCut).getVisibility());

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Without a network the recipe's Facebook share is refused as well.
        assertNull(share(details, R.id.ximgvwfb));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No network connection"));
    }
}
