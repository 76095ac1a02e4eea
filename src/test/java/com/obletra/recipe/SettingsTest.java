/*
 * Tests the settings screen reached from home's menu: changing the language and its effect on
 * home, clearing the cache behind a confirmation dialog, the recursive delete helper, and user
 * registration started from settings. openSettings clicks the second-to-last menu row and builds
 * ASettings from the intent home started. returnTo hands ASettings' result code and intent back to
 * home, because activities built separately under Robolectric do not pass results to each other on
 * their own.
 */
package com.obletra.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pushnotification.android.UserRegistration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import unnamed.FavouritesDbHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public final ServerRule content = new ServerRule();

    private static ActivityController<ASettings> openSettings(AHome home) {
        LinearLayout menu = (LinearLayout) home.findViewById(R.id.linear_listview);
        menu.getChildAt(menu.getChildCount() - 2).findViewById(R.id.linearFirst).performClick();
        return Robolectric.buildActivity(ASettings.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    /**
     * Home receives the result as if it had started ASettings with an explicit intent. The code
     * and data are read from ASettings' shadow after ASettings has set them.
     */
    private static void returnTo(AHome home, ASettings settings) {
        shadowOf(home).receiveResult(new Intent(home, ASettings.class), shadowOf(settings).getResultCode(),
                shadowOf(settings).getResultIntent());
    }

    @Test
    public void changingLanguageReloadsHomeInItAndNoChangeReloadsNothing() {
        AHome home = AppRun.startHome();
        ASettings settings = openSettings(home).get();
        // Hindi is the checked language at first.
        assertTrue(((RadioButton) settings.findViewById(R.id.xradiobtnHindi)).isChecked());
        // With the language unchanged, the menu button finishes with result code 1.
        settings.findViewById(R.id.ximgvwmenubutton).performClick();
        assertEquals(1, shadowOf(settings).getResultCode());
        // AHome.categories is static, so comparing its identity before and after the result shows
        // whether home reloaded anything.
        Object categories = AHome.categories;
        returnTo(home, settings);
        AppRun.idleFor(1000);
        assertSame(categories, AHome.categories);

        settings = openSettings(home).get();
        // Picking English and going back sets bIsLanguageOnOff in the result. Home then reloads in
        // English, and the test waits for the title, a count of three grid items and the first
        // title.
        settings.findViewById(R.id.xradiobtnEnglish).performClick();
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        assertTrue(shadowOf(settings).getResultIntent().getBooleanExtra("bIsLanguageOnOff", false));
        returnTo(home, settings);
        GridView grid = (GridView) home.findViewById(R.id.xgrdvwHome);
        AppRun.until(() -> "Vegetarian".equals(((TextView) home.findViewById(R.id.xtxtvwCategoryTitle)).getText().toString())
                && grid.getAdapter().getCount() == 3 && BrowseTest.titles(grid).get(0).equals("Paneer Butter Masala"));
        LinearLayout menu = (LinearLayout) home.findViewById(R.id.linear_listview);
        // The menu's first and last rows are checked too, showing that the menu was rebuilt in
        // English.
        assertEquals("Main Course", ((TextView) menu.getChildAt(0).findViewById(R.id.textViewName)).getText().toString());
        assertEquals("About Us", ((TextView) menu.getChildAt(menu.getChildCount() - 1).findViewById(R.id.textViewName)).getText().toString());

        settings = openSettings(home).get();
        assertTrue(((RadioButton) settings.findViewById(R.id.xradiobtnEnglish)).isChecked());
        // Clicking Hindi stores the language preference at once, before settings is left.
        settings.findViewById(R.id.xradiobtnHindi).performClick();
        assertEquals("Hindi", PreferenceManager.getDefaultSharedPreferences(settings).getString("language", ""));
    }

    @Test
    public void clearingCacheAsksFirstAndThenEmptiesTheDataFolder() {
        AHome home = AppRun.startHome();
        // Opening the favourites store makes the databases folder exist before the check below.
        new FavouritesDbHelper(home).getAllArticles();
        ASettings settings = openSettings(home).get();
        // The cache directory's parent is the app's data folder. The lib folder is made here so
        // the test can check later that it is kept.
        File dataDir = settings.getCacheDir().getParentFile();
        File databases = new File(dataDir, "databases");
        assertTrue(databases.exists() && new File(dataDir, "shared_prefs").exists());
        assertTrue(new File(dataDir, "lib").mkdir());

        settings.findViewById(R.id.linearLaydeletfile).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Negative closes the dialog and deletes nothing.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.idle();
        assertFalse(confirm.isShowing());
        assertTrue(databases.exists());

        settings.findViewById(R.id.linearLaydeletfile).performClick();
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Positive shows a second dialog while deleting. Once that closes, only lib is left in the
        // data folder.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppRun.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(List.of("lib"), List.of(dataDir.list()));
    }

    @Test
    public void deleteRecursivelyStopsAtTheFirstFailure() throws Exception {
        // Builds a tree with a nested folder and a file; deleteRecursively removes all of it, the
        // root included, and returns true.
        File root = Files.createTempDirectory("tree").toFile();
        assertTrue(new File(root, "a/inner").mkdirs());
        new File(root, "b").createNewFile();
        assertTrue(ASettings.deleteRecursively(root));
        assertFalse(root.exists());

        // Entries under /proc cannot be deleted, even by root.
        File kept = new File(root, "a");
        assertTrue(kept.mkdirs());
        // The link leads into /proc/self/fdinfo, whose entries cannot be deleted.
        // deleteRecursively therefore returns false and a is left in place.
        Files.createSymbolicLink(new File(kept, "proc").toPath(), new File("/proc/self/fdinfo").toPath());
        assertFalse(ASettings.deleteRecursively(root));
        assertTrue(kept.exists());
        // Removes the link by hand so that no link into /proc is left in the temp folder.
        Files.delete(new File(kept, "proc").toPath());
    }

    @Test
    public void registeringFromSettingsRecordsTheUserAndHidesTheMark() {
        // commit writes the registration_id before home starts; the server later records this
        // value as regId.
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
                .edit().putString("registration_id", "reg-1").commit();
        AHome home = AppRun.startHome();
        ActivityController<ASettings> controller = openSettings(home);
        ASettings settings = controller.get();
        // The register mark is visible before any registration.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ximgvwRegister).getVisibility());

        settings.findViewById(R.id.xlinlayUserRegister).performClick();
        Intent form = shadowOf(settings).getNextStartedActivity();
        // Skip just finishes the form.
        UserRegistration skipped = Robolectric.buildActivity(UserRegistration.class, form).setup().get();
        skipped.findViewById(R.id.xpushbtnSkip).performClick();
        assertTrue(skipped.isFinishing());

        UserRegistration registration = Robolectric.buildActivity(UserRegistration.class, form).setup().get();
        registration.findViewById(R.id.xpushbtnRegister).performClick();
        // Registering with empty fields only shows a toast; name, e-mail and location are filled
        // in next.
        assertEquals("Please enter your name and e-mail.", ShadowToast.getTextOfLatestToast());
        ((EditText) registration.findViewById(R.id.xpushedtName)).setText("Asha");
        ((EditText) registration.findViewById(R.id.xpushedtEmaiId)).setText("asha@example.org");
        ((EditText) registration.findViewById(R.id.xpushedtlocation)).setText("Pune");
        // A complete form is sent to the server and the form finishes. The last recorded
        // registration carries the name and the stored id.
        registration.findViewById(R.id.xpushbtnRegister).performClick();
        AppRun.until(registration::isFinishing);
        List<java.util.Map<String, String>> recorded = content.server.registrations();
        assertEquals("Asha", recorded.get(recorded.size() - 1).get("name"));
        assertEquals("reg-1", recorded.get(recorded.size() - 1).get("regId"));

        // Pausing and resuming settings refreshes the mark, which is now invisible.
        controller.pause().resume();
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.ximgvwRegister).getVisibility());
    }
}
