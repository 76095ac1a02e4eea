package com.obletra.recipe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        server = ContentServer.start(ContentServer.PORT, new File("stubs/server/data"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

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
        menu.getChildAt(menu.getChildCount() - 2).findViewById(R.id.linearFirst).performClick();
        Robolectric.buildActivity(ASettings.class, shadowOf(home).getNextStartedActivity()).setup().pause().stop();
        assertTrue(logged("&ea=Settings Activity Screen Started"));
        assertTrue(logged("&ea=Settings Activity Screen Stopped"));
        assertTrue(logged("stop ASettings"));
    }
}
