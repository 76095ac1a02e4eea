package com.obletra.recipe;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.AppConstants;

/** Starts the app as its launcher does, and runs the main looper while other threads work. */
final class AppRun {
    /** The launcher's intent; the ad flags that an earlier run in this JVM set start off again. */
    static Intent launcher() {
        // Every enabled and first flag starts false, and only CAN_SHOW_INTERSTITIAL starts true;
        // tests turn on what they need after this.
        AppConstants.fbBannerEnabled = false;
        AppConstants.admobBannerEnabled = false;
        AppConstants.admobBannerFirst = false;
        AppConstants.fbInterstitialEnabled = false;
        AppConstants.admobInterstitialEnabled = false;
        AppConstants.admobInterstitialFirst = false;
        AppConstants.CAN_SHOW_INTERSTITIAL = true;
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /** From ASplash's launch to the home screen with its menu built and its first page shown. */
    static AHome startHome() {
        ASplash splash = Robolectric.buildActivity(ASplash.class, launcher()).setup().get();
        // Advances the looper clock 5000 ms so the splash can start the next screen.
        idleFor(5000);
        AHome home = Robolectric.buildActivity(AHome.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        LinearLayout menu = (LinearLayout) home.findViewById(R.id.linear_listview);
        GridView grid = (GridView) home.findViewById(R.id.xgrdvwHome);
        // The menu and grid fill from other threads, so the looper is run until both have content.
        until(() -> menu.getChildCount() > 0 && grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        return home;
    }

    /** Taps a grid item and opens the details screen that it starts, with its recipe shown. */
    static ADetails openDetails(AHome home, int position) {
        ADetails details = Robolectric.buildActivity(ADetails.class, tapRecipe(home, position)).setup().get();
        TextView title = (TextView) details.findViewById(R.id.xtxtvwTitle);
        until(() -> title.getVisibility() == View.VISIBLE && title.getText().length() > 0);
        return details;
    }

    /** Taps a grid item; gives the intent that opens its details. */
    static Intent tapRecipe(AHome home, int position) {
        GridView grid = (GridView) home.findViewById(R.id.xgrdvwHome);
        // The position is passed as both the position and the id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        return shadowOf(home).getNextStartedActivity();
    }

    static void until(BooleanSupplier condition) {
        // Uses wall-clock time, not looper time, because background threads need real time; the
        // call fails after 10000 ms.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Gives worker threads time to run between looper passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in time");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        // Moves the looper clock forward, running delayed posts that fall due within the span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
