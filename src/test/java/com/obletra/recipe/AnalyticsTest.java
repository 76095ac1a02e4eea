/*
 * Walks from the launch through home, a recipe's details and the settings screen, and after each
 * step checks that a message containing the expected text was logged under the "Analytics" tag.
 */
package com.obletra.recipe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    @Rule
    public final ServerRule content = new ServerRule();

    /**
     * Matches by substring against every item logged under that tag so far, so a message from any
     * earlier step can satisfy a later check; gives false when none matches.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void screensReportTheirStartsStopsAndEvents() {
        AHome home = AppRun.startHome();
        assertTrue(logged("start AHome"));
        assertTrue(logged("&cd=Screen_Recipe Home Grid"));
        assertTrue(logged("&ea=Home Activity Screen Started"));

        ADetails details = AppRun.openDetails(home, 0);
        assertTrue(logged("&ea=Detail recipe viewed"));
        details.findViewById(R.id.ximgvwFav).performClick();
        assertTrue(logged("&el=Favourites Button Clicked"));

        LinearLayout menu = (LinearLayout) home.findViewById(R.id.linear_listview);
        // The fixed rows close the menu, so the second-to-last child is the settings row; with the
        // server's tree the menu has seven rows and this is index 5.
        menu.getChildAt(menu.getChildCount() - 2).findViewById(R.id.linearFirst).performClick();
        // Pausing and stopping after setup makes ASettings log its stop as well as its start.
        Robolectric.buildActivity(ASettings.class, shadowOf(home).getNextStartedActivity()).setup().pause().stop();
        assertTrue(logged("&ea=Settings Activity Screen Started"));
        assertTrue(logged("&ea=Settings Activity Screen Stopped"));
        assertTrue(logged("stop ASettings"));
    }
}
