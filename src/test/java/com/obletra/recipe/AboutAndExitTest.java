/*
 * Robolectric tests of the About screen and of the home screen's back button. The first test opens
 * About from the last item of the side menu, checks its texts, then follows each logo's dialog:
 * the positive button opens the site only when a network is active, and the negative one just
 * closes the dialog. The second test checks that back first closes the open sliding menu without
 * showing a dialog, then asks before exiting, staying on No and finishing on Yes.
 */
package com.obletra.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.slidinglayer.SlidingLayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutAndExitTest {
    @Rule
    public final ServerRule content = new ServerRule();

    /**
     * Taps a logo and returns the dialog that the tap opened, taken as the latest one shown.
     */
    private static AlertDialog tapForDialog(AAboutUs about, int logo) {
        about.findViewById(logo).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aboutUsShowsTextsAndOpensLinksOnlyWithNetwork() {
        AHome home = AppRun.startHome();
        LinearLayout menu = (LinearLayout) home.findViewById(R.id.linear_listview);
        // The About entry is the last child of the menu list.
        menu.getChildAt(menu.getChildCount() - 1).findViewById(R.id.linearFirst).performClick();
        AAboutUs about = Robolectric.buildActivity(AAboutUs.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("हमारे बारे में", ((TextView) about.findViewById(R.id.xtxtvwCategoryTitle)).getText().toString());
        assertTrue(((TextView) about.findViewById(R.id.xtxtvwAboutapp)).getText().toString().startsWith("Recipes brings"));
        assertTrue(((TextView) about.findViewById(R.id.xtxtvwaboutwinjit)).getText().toString().startsWith("Obletra Studio"));

        // The app logo's dialog names the site, and its positive button opens it as a view intent.
        AlertDialog dialog = tapForDialog(about, R.id.ximgvwApplogo);
        assertTrue(shadowOf(dialog).getMessage().toString().contains("recipes.example"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        Intent site = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://recipes.example/", site.getDataString());

        dialog = tapForDialog(about, R.id.ximgvwwinjitlogo);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(about).getNextStartedActivity());
        // A fresh dialog is needed because the previous one was closed.
        tapForDialog(about, R.id.ximgvwwinjitlogo).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertEquals("http://www.developer.example", shadowOf(about).getNextStartedActivity().getDataString());

        // With no active network the positive button starts nothing.
        ConnectivityManager connectivity = (ConnectivityManager) about.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tapForDialog(about, R.id.ximgvwApplogo).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertNull(shadowOf(about).getNextStartedActivity());

        about.onBackPressed();
        assertTrue(about.isFinishing());
    }

    @Test
    public void backClosesTheMenuOrAsksBeforeExiting() {
        AHome home = AppRun.startHome();
        SlidingLayer layer = (SlidingLayer) home.findViewById(R.id.slidingLayer);
        assertTrue(layer.isOpened());
        // The latest dialog before back is kept so the test can show that closing the menu opened
        // no new one.
        Object before = ShadowDialog.getLatestDialog();
        home.onBackPressed();
        assertFalse(layer.isOpened());
        assertSame(before, ShadowDialog.getLatestDialog());

        // With the menu closed, back now shows the exit confirmation.
        home.onBackPressed();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(confirm).getMessage().toString());
        assertEquals("No. Continue", confirm.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.idle();
        assertFalse(home.isFinishing());

        // A third back opens the confirmation again, and its positive button finishes the home
        // screen.
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertTrue(home.isFinishing());
    }
}
