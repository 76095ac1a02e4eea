/*
 * Opens recipe details from the home grid and checks what they show: the text, author, date, HTML
 * body and picture. Swipes move between neighbouring recipes and stop at each end. The test also
 * covers the font size choice and the error path when loading fails. Videos open a player
 * activity; a recipe with neither video nor picture gets no play mark and no click on its image.
 */
package com.obletra.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obletra.template.ArticleCls;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    @Rule
    public final ServerRule content = new ServerRule();

    private static String text(ADetails details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    /**
     * The HTML most recently passed to the description WebView through loadDataWithBaseURL.
     */
    private static String page(ADetails details) {
        return shadowOf((WebView) details.findViewById(R.id.xwebvwDesc)).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Sends down, a move halfway, then up at y = 300, 20 ms apart, and then runs 500 ms of looper
     * time so the change of page settles; 400 to 100 is a leftward swipe.
     */
    private static void swipe(ADetails details, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        details.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        details.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
        details.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 300, 0));
        AppRun.idleFor(500);
    }

    private static void shows(ADetails details, String title) {
        AppRun.until(() -> details.findViewById(R.id.xtxtvwTitle).getVisibility() == View.VISIBLE
                && text(details, R.id.xtxtvwTitle).equals(title));
    }

    @Test
    public void detailsShowRecipeAndItsPictureAndSwipeBetweenRecipes() {
        AHome home = AppRun.startHome();
        ADetails details = AppRun.openDetails(home, 0);
        assertEquals("पनीर बटर मसाला", text(details, R.id.xtxtvwTitle));
        assertEquals("Asha Rao", text(details, R.id.xtxtvwAuthor));
        assertEquals("14 Mar 2026", text(details, R.id.xtxtvwDate));
        assertTrue(page(details).contains("टमाटर और मक्खन की ग्रेवी में नरम पनीर।"));
        ImageView picture = (ImageView) details.findViewById(R.id.ximgvwVideo);
        // The picture has loaded once the drawable is no longer the default resource.
        AppRun.until(() -> shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.ic_default);

        // A leftward swipe goes to the next recipe and a rightward swipe to the previous one. A
        // swipe past either end of the three recipes leaves the current one shown.
        swipe(details, 400, 100);
        shows(details, "दाल तड़का");
        swipe(details, 100, 400);
        shows(details, "पनीर बटर मसाला");
        swipe(details, 100, 400);
        shows(details, "पनीर बटर मसाला");
        swipe(details, 400, 100);
        shows(details, "दाल तड़का");
        swipe(details, 400, 100);
        shows(details, "वेज पुलाव");
        swipe(details, 400, 100);
        shows(details, "वेज पुलाव");

        details.onBackPressed();
        assertTrue(details.isFinishing());
        // Back after browsing finishes with result code 0, which is Activity.RESULT_CANCELED.
        assertEquals(0, shadowOf(details).getResultCode());
    }

    @Test
    public void fontSizeChoiceIsStoredAppliedAndOfferedNextTime() {
        AHome home = AppRun.startHome();
        ADetails details = AppRun.openDetails(home, 0);
        TextView title = (TextView) details.findViewById(R.id.xtxtvwTitle);
        // With no stored choice the title is 16 px; choosing Large makes it 24 px and sets the
        // WebView's default font size to 22.
        assertEquals(16f, title.getTextSize(), 0f);
        details.findViewById(R.id.ximgvwFont).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        assertEquals(3, choices.getCount());
        assertEquals("Small", choices.getItemAtPosition(0));
        assertEquals("Large", choices.getItemAtPosition(2));
        // Clicking the item only selects Large; the positive button applies and stores it.
        choices.performItemClick(choices.getChildAt(2), 2, 2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertEquals("Large", PreferenceManager.getDefaultSharedPreferences(details).getString("FontSize", ""));
        assertEquals(24f, title.getTextSize(), 0f);
        assertEquals(22, ((WebView) details.findViewById(R.id.xwebvwDesc)).getSettings().getDefaultFontSize());

        details.findViewById(R.id.ximgvwFont).performClick();
        // Reopening the dialog checks the stored choice, Large at index 2.
        assertEquals(2, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());

        // A newly opened details screen reads the stored size, so it starts at Large.
        ADetails reopened = AppRun.openDetails(home, 1);
        assertEquals(24f, ((TextView) reopened.findViewById(R.id.xtxtvwTitle)).getTextSize(), 0f);
        assertEquals(22, ((WebView) reopened.findViewById(R.id.xwebvwDesc)).getSettings().getDefaultFontSize());
    }

    @Test
    public void failedLoadShowsErrorAndBackClosesLoadingThenScreen() {
        Intent intent = AppRun.tapRecipe(AppRun.startHome(), 0);
        // Gives the first article the id 999 before the screen is built, so loading it ends in an
        // error toast.
        intent.<ArticleCls>getParcelableArrayListExtra("ArticlesList").get(0).setiID("999");
        ADetails details = Robolectric.buildActivity(ADetails.class, intent).setup().get();
        AppRun.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error: "));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The first back closes the loading dialog; only the next back finishes the screen.
        loading.onBackPressed();
        assertFalse(loading.isShowing());
        details.onBackPressed();
        assertTrue(details.isFinishing());
    }

    @Test
    public void videoRecipeShowsPlayMarkAndOpensPlayerWithItsVideo() {
        // The second recipe has a video: it shows the play mark and no iframe in its page, and a
        // tap on the picture starts the player with the video id and category title as extras.
        ADetails details = AppRun.openDetails(AppRun.startHome(), 1);
        assertEquals(View.VISIBLE, details.findViewById(R.id.ximgvwVideoPlaybtn).getVisibility());
        assertFalse(page(details).contains("<iframe"));
        details.findViewById(R.id.ximgvwVideo).performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals("dalTadka01", intent.getStringExtra("videoID"));
        assertEquals("शाकाहारी", intent.getStringExtra("strcat"));

        AYouTubeVideoPlayer player = Robolectric.buildActivity(AYouTubeVideoPlayer.class, intent).setup().get();
        assertEquals("Video dalTadka01", ((TextView) player.findViewById(R.id.youtube_view)).getText().toString());
        assertEquals("शाकाहारी", ((TextView) player.findViewById(R.id.xtxtvwCategoryTitle)).getText().toString());
        player.findViewById(R.id.ximgvwBack).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void contentWithPictureAndVideoAndContentWithNeither() {
        AHome home = AppRun.startHome();
        // Opens the चिकन category and waits until its two articles have replaced the previous
        // page.
        home.onResult("चिकन", 0);
        AppRun.until(() -> home.articles.size() == 2 && home.articles.get(0).getStrTitle().equals("बटर चिकन"));
        ADetails both = AppRun.openDetails(home, 0);
        assertEquals(View.VISIBLE, both.findViewById(R.id.ximgvwVideoPlaybtn).getVisibility());
        // The picture and video are shown in their own views, so neither is embedded in the HTML.
        assertFalse(page(both).contains("<img"));
        assertFalse(page(both).contains("<iframe"));
        ImageView picture = (ImageView) both.findViewById(R.id.ximgvwVideo);
        AppRun.until(() -> shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.ic_default);
        both.findViewById(R.id.ximgvwVideo).performClick();
        assertEquals("butterChk02", shadowOf(both).getNextStartedActivity().getStringExtra("videoID"));

        swipe(both, 400, 100);
        shows(both, "चिकन टिक्का");
        // The second article has neither a picture nor a video: its play mark is not visible and
        // its picture cannot be clicked.
        assertNotEquals(View.VISIBLE, both.findViewById(R.id.ximgvwVideoPlaybtn).getVisibility());
        assertFalse(both.findViewById(R.id.ximgvwVideo).isClickable());
    }
}
