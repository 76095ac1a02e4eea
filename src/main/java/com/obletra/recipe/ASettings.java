/*
 * Runs the settings screen, where the user picks English or Hindi, opens user registration, or
 * clears the app's local data after confirming. initViews binds the rows to listener classes that
 * call back into this activity, and the language radio group reports changes through
 * LanguageChangeListener. setLanguageChanged is the static hook that sets the language flag from
 * outside. finishWithResult, which back also uses, returns result code 1 with that flag as
 * bIsLanguageOnOff for the home screen to act on.
 */
package com.obletra.recipe;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pushnotification.android.UserRegistration;

import java.io.File;

import unnamed.AnalyticsTracker;
import unnamed.AppConstants;
import unnamed.CancelClickListener;
import unnamed.ConfirmClickListener;
import unnamed.LanguageChangeListener;
import unnamed.RegisterClickListener;
import unnamed.SettingsClickListener;
import unnamed.SettingsPlaceholderClickListener;
import unnamed.ShowDialogClickListener;

public class ASettings extends ABase {
    ImageView registerImage;
    RadioButton englishRadio;
    RadioButton hindiRadio;
    public AlertDialog.Builder confirmDialogBuilder;
    Runnable pendingTask;
    TextView infoText;
    TextView summaryText;
    ImageView shareImage;
    LinearLayout notificationSoundLayout;
    LinearLayout deleteCacheLayout;
    LinearLayout userRegisterLayout;
    /**
     * Defaults to false, so leaving without a change tells the home screen not to reload.
     */
    private boolean languageChanged = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        initViews();
        updateRegisterVisibility();
        loadAds();
    }

    private void initViews() {
        // The title language follows the static AHome.primaryLanguage, which the home screen sets.
        if (AHome.primaryLanguage.equalsIgnoreCase("Hindi")) {
            titleText.setText(getString(R.string.settings_hindi));
        } else {
            titleText.setText(getString(R.string.settings));
        }
        titleText.setTypeface(titleFont);

        menuButton = (ImageView) findViewById(R.id.ximgvwmenubutton);
        // The menu button is reused as a back button with a back icon.
        menuButton.setImageResource(R.drawable.back);

        registerImage = (ImageView) findViewById(R.id.ximgvwRegister);
        notificationSoundLayout = (LinearLayout) findViewById(R.id.linearLaynotisound);
        deleteCacheLayout = (LinearLayout) findViewById(R.id.linearLaydeletfile);
        userRegisterLayout = (LinearLayout) findViewById(R.id.xlinlayUserRegister);

        notificationSoundLayout.setOnClickListener(new SettingsPlaceholderClickListener(this));

        deleteCacheLayout.setOnClickListener(new ShowDialogClickListener(this));

        menuButton.setOnClickListener(new SettingsClickListener(this));

        userRegisterLayout.setOnClickListener(new RegisterClickListener(this));


        setupLanguageRadio();
    }

    public static void setLanguageChanged(ASettings activity, boolean value) {
        activity.languageChanged = value;
    }

    public void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("bIsLanguageOnOff", languageChanged);
        // Result code 1 matches the check in AHome.onActivityResult.
        setResult(1, intent);
        finish();
    }

    private void updateRegisterVisibility() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ASettings.this);
        try {
            // The inherited isLoading field holds whether registration is recorded under
            // UserRegistration_settings. The register icon shows only when it is not recorded and
            // a non-empty push registration id exists.
            isLoading = preferences.getBoolean("UserRegistration_settings", false);
            if (!isLoading && !UserRegistration.regId.equals("")) {
                registerImage.setVisibility(View.VISIBLE);
            } else {
                registerImage.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupLanguageRadio() {
        RadioGroup radioAE = (RadioGroup) findViewById(R.id.xradioGroup);

        englishRadio = (RadioButton) findViewById(R.id.xradiobtnEnglish);
        hindiRadio = (RadioButton) findViewById(R.id.xradiobtnHindi);

        // Radio states are set before the listener is attached at the end of this method, so the
        // starting setChecked calls do not report a change.
        if (getSavedLanguage().equalsIgnoreCase(getString(R.string.languageEnglish))) {
            englishRadio.setChecked(true);
            hindiRadio.setChecked(false);
        } else {
            hindiRadio.setChecked(true);
            englishRadio.setChecked(false);
        }

        radioAE.setOnCheckedChangeListener(new LanguageChangeListener(this));
    }

    public void clearAppData() {

        // The data directory is the parent of getCacheDir(). Every entry in it except the one
        // named lib is deleted, including the cache folder itself.
        File cache = getCacheDir();
        File appDir = new File(cache.getParent());
        if (appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                if (!s.equals("lib")) {
                    deleteRecursively(new File(appDir, s));
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/" + s + " DELETED *******************");
                }
            }
        }
    }

    /**
     * Deletes children depth-first and returns false at the first failure, leaving the remaining
     * entries. A plain file is deleted directly. Otherwise the result is that of deleting dir
     * itself.
     */
    public static boolean deleteRecursively(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    public void buildConfirmDialog() {
        // Only configures the builder and keeps it in a public field; it is not shown here.
        confirmDialogBuilder = new AlertDialog.Builder(this);
        confirmDialogBuilder.setTitle("Confirm Delete");
        confirmDialogBuilder.setMessage("Do you want to clear cache, to improve app performance?");
        confirmDialogBuilder.setPositiveButton("Yes", new ConfirmClickListener(this));
        confirmDialogBuilder.setNegativeButton("No", new CancelClickListener(this));
    }


    @Override
    public void onBackPressed() {
        // Back always finishes with a result, so the home screen learns whether the language
        // changed.
        finishWithResult();
    }

    @Override
    protected void onResume() {
        // Checked again on each resume, so the icon reflects a registration finished on another
        // screen.
        updateRegisterVisibility();
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsTracker.getInstance(this).startScreen(AppConstants.trackingId, "Settings Activity");
        AnalyticsTracker.getInstance(this).sendScreenView("Settings");
    }

    @Override
    protected void onStop() {
        AnalyticsTracker.getInstance(this).stopScreen("Settings Activity");
        super.onStop();
    }
}
