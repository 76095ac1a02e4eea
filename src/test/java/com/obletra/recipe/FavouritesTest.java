/*
 * Checks the favourites feature under Robolectric, with the content server that ServerRule runs
 * for each test. The first test taps the star on a details screen and reads both the drawable id
 * and the FavouritesDbHelper store after each tap. It then opens the favourites entry of home's
 * menu and checks that removing a favourite from its own details screen empties the list. The
 * second test fills the store to 50 entries directly, checks that the star then refuses a new one,
 * and runs the helper's upgrade, after which a single save leaves one entry.
 */
package com.obletra.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obletra.template.ArticleCls;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.FavouritesDbHelper;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    /**
     * JUnit starts the server before each test and stops it after, so every test begins with the
     * same data folder.
     */
    @Rule
    public final ServerRule content = new ServerRule();

    /**
     * Gives the resource id that the star's current drawable was made from, read through
     * Robolectric's shadow. The tests compare it with fav_icon for an unstarred recipe and
     * fav_sel_icon for a starred one.
     */
    private static int icon(ADetails details) {
        return shadowOf(((ImageView) details.findViewById(R.id.ximgvwFav)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void starAddsAndRemovesAndTheMenuListsFavourites() {
        AHome home = AppRun.startHome();
        ADetails details = AppRun.openDetails(home, 1);
        // Only reads the store; each getAllArticles call shows the effect of the taps made so far.
        FavouritesDbHelper store = new FavouritesDbHelper(home);
        assertEquals(R.drawable.fav_icon, icon(details));
        details.findViewById(R.id.ximgvwFav).performClick();
        assertEquals(R.drawable.fav_sel_icon, icon(details));
        // After one tap, the opened recipe is the first stored entry.
        assertEquals("दाल तड़का", store.getAllArticles().get(0).getStrTitle());
        details.findViewById(R.id.ximgvwFav).performClick();
        assertEquals(R.drawable.fav_icon, icon(details));
        assertEquals(0, store.getAllArticles().size());
        // The third tap stars the recipe again, so the favourites list opened next has exactly one
        // entry.
        details.findViewById(R.id.ximgvwFav).performClick();

        LinearLayout menu = (LinearLayout) home.findViewById(R.id.linear_listview);
        // The favourites entry is the fifth menu row, at index 4. The click goes to its
        // linearFirst child rather than to the row itself.
        menu.getChildAt(4).findViewById(R.id.linearFirst).performClick();
        assertEquals("पसंदीदा", ((TextView) home.findViewById(R.id.xtxtvwCategoryTitle)).getText().toString());
        assertEquals(List.of("दाल तड़का"), BrowseTest.titles(home.gridView));

        // Back from a favourite's details gives result code 2, and the list is shown again.
        ADetails favourite = AppRun.openDetails(home, 0);
        // Unstarring from the favourite's own details and then going back makes it finish with
        // result code 2.
        favourite.findViewById(R.id.ximgvwFav).performClick();
        favourite.onBackPressed();
        assertEquals(2, shadowOf(favourite).getResultCode());
        // The result is handed to home by hand, using the intent home started the details with.
        // Home then reloads the now empty favourites and shows a toast.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, 2, new Intent());
        assertEquals(0, home.gridView.getAdapter().getCount());
        assertEquals("No favorites to display.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fiftyFirstFavouriteIsRefused() {
        AHome home = AppRun.startHome();
        FavouritesDbHelper store = new FavouritesDbHelper(home);
        // Saves 50 articles straight into the store, with ids x0 to x49, so the limit is reached
        // without the UI.
        for (int i = 0; i < 50; i++) {
            ArticleCls article = new ArticleCls();
            article.setiID("x" + i);
            article.setStrTitle("Saved " + i);
            store.saveArticle(article);
        }
        ADetails details = AppRun.openDetails(home, 0);
        // The 51st add through the star is refused: a toast appears, the icon stays unstarred and
        // the count stays at 50.
        details.findViewById(R.id.ximgvwFav).performClick();
        assertEquals("We cannot add more than 50 articles to Favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.fav_icon, icon(details));
        assertEquals(50, store.getAllArticles().size());

        // A later release's upgrade makes both tables again, and favourites are saved anew.
        store.onUpgrade(store.getWritableDatabase(), 1, 2);
        // None of the 50 rows survive the upgrade: after one save, saveArticle reports true and
        // the count is 1.
        ArticleCls again = new ArticleCls();
        again.setiID("y");
        assertTrue(store.saveArticle(again));
        assertEquals(1, store.getAllArticles().size());
    }
}
