/*
 * Checks where recipe categories and recipe pages come from in each case: the server, a saved
 * copy, a bundled asset or a cache. Tests stop the rule's server partway through to force the
 * offline paths. CategoryXmlParser is driven directly to cover the version rules. JsonParser is
 * driven through a Recorder listener to cover the fallback to cached pages and the error path. The
 * last test covers the home screen's reaction when a page fails and no cached copy exists.
 */
package com.obletra.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.TextView;

import com.obletra.parser.JsonParser;
import com.obletra.template.ArticleCls;
import com.obletra.template.CategoryCls;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileWriter;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AppConstants;
import unnamed.CategoryListener;
import unnamed.CategoryXmlParser;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    @Rule
    public final ServerRule content = new ServerRule();

    /**
     * Reads each adapter item as an ArticleCls and collects their titles in adapter order.
     */
    static List<String> titles(GridView grid) {
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            titles.add(((ArticleCls) grid.getAdapter().getItem(i)).getStrTitle());
        }
        return titles;
    }

    @Test
    public void homeShowsFirstChildOfFirstCategoryFromDownloadedTreeAndThenFromCache() {
        AHome home = AppRun.startHome();
        GridView grid = (GridView) home.findViewById(R.id.xgrdvwHome);
        assertEquals("शाकाहारी", ((TextView) home.findViewById(R.id.xtxtvwCategoryTitle)).getText().toString());
        assertEquals(List.of("पनीर बटर मसाला", "दाल तड़का", "वेज पुलाव"), titles(grid));
        // The server's tree has a category that the bundled one lacks.
        assertTrue(home.topCategoryNames.contains("पेय"));
        // After the tree is downloaded, its version is stored as a float under "VERSION"; here the
        // server's version is 2.
        assertEquals(2f, PreferenceManager.getDefaultSharedPreferences(home).getFloat("VERSION", 0), 0f);

        // With the server stopped, reopening the same category still yields its three recipes, so
        // the page comes from what the first load kept.
        content.server.stop();
        home.onResult("शाकाहारी", 0);
        AppRun.until(() -> grid.getAdapter().getCount() == 3);
        assertEquals("पनीर बटर मसाला", titles(grid).get(0));
    }

    @Test
    public void categoryVersionDecidesBetweenDownloadSavedFileAndAsset() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The first argument picks which language's names are read: English gives "Drinks", never
        // the Hindi "पेय".
        CategoryXmlParser english = new CategoryXmlParser(context, "English", "Hindi");
        english.loadCategories(AppConstants.primaryCategorySource, AppConstants.secondaryCategorySource);
        assertTrue(CategoryMenuTest.names(english.getCategories()).contains("Drinks"));
        assertFalse(CategoryMenuTest.names(english.getCategories()).contains("पेय"));

        // Same version as the saved file: the saved file is read, not the server's.
        File saved = new File(Environment.getExternalStorageDirectory() + "/.Recipes/categories.xml");
        // The saved file has one category under a Hindi element, so reading it can be told apart
        // from the server's tree by its single name.
        try (FileWriter out = new FileWriter(saved)) {
            out.write("<Categories><Hindi><Category Id=\"1\" CategoryName=\"सहेजा\" ParentId=\"0\"/></Hindi></Categories>");
        }
        CategoryXmlParser hindi = new CategoryXmlParser(context, "Hindi", "English");
        hindi.loadCategories(AppConstants.primaryCategorySource, AppConstants.secondaryCategorySource);
        assertTrue(hindi.loadedFromFile);
        assertEquals(List.of("सहेजा"), CategoryMenuTest.names(hindi.getCategories()));

        // No server and no saved file: the bundled asset.
        content.server.stop();
        // With no server and no saved file, the parser falls back to the bundled tree, whose first
        // category is मुख्य व्यंजन and which lacks पेय.
        saved.delete();
        CategoryXmlParser offline = new CategoryXmlParser(context, "Hindi", "English");
        offline.loadCategories(AppConstants.primaryCategorySource, AppConstants.secondaryCategorySource);
        assertEquals("मुख्य व्यंजन", offline.getCategories().get(0).getStrCategoryName());
        assertFalse(CategoryMenuTest.names(offline.getCategories()).contains("पेय"));
    }

    @Test
    public void failedDownloadOrMalformedVersionKeepsTheNewTree() throws Exception {
        // Serves version 2 and the server's tree; the second download of the tree fails.
        String[] version = {"<Content version=\"2\"/>"};
        AtomicInteger downloads = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            boolean tree = exchange.getRequestURI().getPath().equals("/categories.xml");
            byte[] body = tree ? Files.readAllBytes(new File("stubs/server/data/categories.xml").toPath()) : version[0].getBytes();
            // Because of the short-circuit, only requests for the tree reach incrementAndGet, so
            // version requests are never counted; the second tree request gets status 500 but
            // still receives a body.
            exchange.sendResponseHeaders(tree && downloads.incrementAndGet() == 2 ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        Context context = RuntimeEnvironment.getApplication();
        try {
            CategoryXmlParser updated = new CategoryXmlParser(context, "English", "Hindi");
            updated.loadCategories(base + "categories.xml", base + "version.xml");
            assertTrue(CategoryMenuTest.names(updated.getCategories()).contains("Drinks"));
            assertEquals(2f, PreferenceManager.getDefaultSharedPreferences(context).getFloat("VERSION", 0), 0f);

            // A version that is not a number; the parser must still end up with a tree that
            // contains Drinks.
            version[0] = "<Content version=\"two\"/>";
            CategoryXmlParser malformed = new CategoryXmlParser(context, "English", "Hindi");
            malformed.loadCategories(base + "categories.xml", base + "version.xml");
            assertTrue(CategoryMenuTest.names(malformed.getCategories()).contains("Drinks"));
        } finally {
            // Stops the server with no delay for exchanges still in progress.
            server.stop(0);
        }
    }

    /**
     * Keeps the last list and the last error message it was given, so a test can poll for either;
     * category callbacks are ignored.
     */
    static class Recorder implements CategoryListener {
        ArrayList<?> data;
        String error;

        public void onCategoriesLoaded(ArrayList<CategoryCls> categories) {
        }

        public void onDataLoaded(ArrayList<?> object, String content, int manager) {
            data = object;
        }

        public void onError(String content) {
            error = content;
        }
    }

    @Test
    public void failedRequestFallsBackToCachedPageOrReportsError() {
        Context context = RuntimeEnvironment.getApplication();
        Recorder first = new Recorder();
        JsonParser parser = new JsonParser(context, first);
        String url = AppConstants.englishCategoryUrl + "category=9&page=1";
        // The first online request for category 9, page 1 fills the cache under "CategoryEnglish";
        // category 8 was never requested, so it has no cached data.
        parser.requestData(url, "CategoryEnglish", "9", 1, JsonParser.ParserData.ONLINE);
        AppRun.until(() -> first.data != null);
        assertTrue(parser.hasCachedData(9, 1, "CategoryEnglish"));
        assertFalse(parser.hasCachedData(8, 1, "CategoryEnglish"));

        content.server.stop();
        Recorder cached = new Recorder();
        // A new parser with the server down still hands back the cached page, whose first article
        // is Rice Kheer, and shows a toast that starts with "Error".
        new JsonParser(context, cached).requestData(url, "CategoryEnglish", "9", 1, JsonParser.ParserData.ONLINE);
        AppRun.until(() -> cached.data != null);
        assertEquals("Rice Kheer", ((ArticleCls) cached.data.get(0)).getStrTitle());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));

        Recorder failed = new Recorder();
        // Category 8 has neither a server nor a cache, so only onError is called and data stays
        // null.
        new JsonParser(context, failed).requestData(AppConstants.englishCategoryUrl + "category=8&page=1",
                "CategoryEnglish", "8", 1, JsonParser.ParserData.ONLINE);
        AppRun.until(() -> failed.error != null);
        assertEquals(null, failed.data);
    }

    /**
     * मिठाई is opened only after the server stops, so no cached page exists: the grid empties and
     * the server error message is shown as a toast.
     */
    @Test
    public void failedPageWithoutCacheShowsServerErrorAndEmptiesGrid() {
        AHome home = AppRun.startHome();
        content.server.stop();
        home.onResult("मिठाई", 0);
        GridView grid = (GridView) home.findViewById(R.id.xgrdvwHome);
        AppRun.until(() -> grid.getAdapter().getCount() == 0);
        assertEquals(home.getString(R.string.server_error_msg), ShadowToast.getTextOfLatestToast());
    }
}
