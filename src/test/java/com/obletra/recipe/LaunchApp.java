/*
 * Runs the app for a person to look at rather than asserting anything. It starts the content
 * server on its data folder, launches splash under Robolectric, follows splash to home, saves PNG
 * screenshots, and prints the title, grid and menu texts. The server is stopped in a finally
 * block, so a failure in run still frees its port. Robolectric's native graphics mode is what lets
 * the views be drawn into real bitmaps.
 */
package com.obletra.recipe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import contentserver.ContentServer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: starts the content server, then plays the host's part for the app under
 * Robolectric. Run it with
 * mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        ContentServer server = ContentServer.start(ContentServer.PORT, new File("stubs/server/data"));
        try {
            run();
        } finally {
            server.stop();
        }
    }

    private void run() throws Exception {
        ASplash splash = Robolectric.buildActivity(ASplash.class, AppRun.launcher()).setup().get();
        save(splash, "splash");
        // Splash moves on after its five-second delay, so idling for 5000 ms lets its next intent
        // be read.
        AppRun.idleFor(5000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        AHome home = Robolectric.buildActivity(AHome.class, next).setup().get();
        LinearLayout menu = (LinearLayout) home.findViewById(R.id.linear_listview);
        // The menu is filled after home starts, so the run waits for the first row before it looks
        // at the grid.
        AppRun.until(() -> menu.getChildCount() > 0);
        GridView grid = (GridView) home.findViewById(R.id.xgrdvwHome);
        // An empty grid is reported but does not stop the run, so the screenshots are still saved.
        try {
            AppRun.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        } catch (AssertionError noRecipes) {
            System.out.println("No recipes were loaded.");
        }
        save(home, "home-menu");
        // toggleMenu switches the menu, and one second of idling lets it settle before the next
        // screenshot.
        home.toggleMenu();
        AppRun.idleFor(1000);
        save(home, "home");

        System.out.println("Title: " + ((TextView) home.findViewById(R.id.xtxtvwCategoryTitle)).getText());
        // The adapter check sits in the loop condition, so a grid with no adapter prints no items
        // instead of throwing.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            View item = grid.getAdapter().getView(i, null, grid);
            System.out.println("Grid item: " + ((TextView) item.findViewById(R.id.xtxtvwTitle)).getText());
        }
        for (int i = 0; i < menu.getChildCount(); i++) {
            System.out.println("Menu row: " + ((TextView) menu.getChildAt(i).findViewById(R.id.textViewName)).getText());
        }
    }

    /**
     * Measure and layout are forced to exactly 480 by 800, so every screenshot has the same size.
     * The view is drawn into an ARGB bitmap and written as a PNG at quality 100. mkdirs creates
     * target/screens the first time it is used.
     */
    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }
}
