/*
 * Launches ASplash as the launcher would, with no content server, and checks that it starts AHome
 * and finishes itself. It then checks that AHome's menu lists the bundled top categories followed
 * by the fixed rows, and that the home title is the first category's first child.
 */
package com.obletra.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launchOpensHomeWithMenuFromBundledCategories() {
        ASplash splash = Robolectric.buildActivity(ASplash.class, AppRun.launcher()).setup().get();
        // Advances the main looper's clock by five seconds so the splash's pending work runs
        // before its started activity is read.
        AppRun.idleFor(5000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AHome.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        AHome home = Robolectric.buildActivity(AHome.class, next).setup().get();
        LinearLayout menu = (LinearLayout) home.findViewById(R.id.linear_listview);
        // The menu is filled asynchronously; until idles the main looper and polls for up to ten
        // seconds before failing.
        AppRun.until(() -> menu.getChildCount() > 0);

        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            rows.add(((TextView) menu.getChildAt(i).findViewById(R.id.textViewName)).getText().toString());
        }
        assertEquals(List.of("मुख्य व्यंजन", "नाश्ता", "मिठाई", "पसंदीदा", "सेटिंग्स", "हमारे बारे में"), rows);
        assertEquals("शाकाहारी", ((TextView) home.findViewById(R.id.xtxtvwCategoryTitle)).getText().toString());
    }
}
