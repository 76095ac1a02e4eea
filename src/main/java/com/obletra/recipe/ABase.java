/*
 * Supplies the frame shared by the app's screens. setContentView always installs the common base
 * layout, inflates the screen's own layout into its child container, binds the title and menu
 * views, records the display size and loads the fonts into static fields. A screen's onCreate must
 * call super.onCreate before setContentView, since that creates the inflater and config which
 * setContentView and the ad loaders read. Static fields share fonts, screen size and the category
 * list across screens. The lifecycle callbacks set AppConstants.isAppVisible true on start and
 * resume and false on pause, and Back opens an exit confirmation dialog.
 */
package com.obletra.recipe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.obletra.template.CategoryCls;
import com.slidinglayer.SlidingLayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimerTask;
import java.util.regex.Pattern;

import unnamed.AppConfig;
import unnamed.AppConstants;
import unnamed.BannerAdListener;
import unnamed.CategoryDatabase;
import unnamed.DismissDialogListener;
import unnamed.ExitAppDialogListener;
import unnamed.FacebookAdListener;
import unnamed.ScaleImageRunnable;

/** 
 * <strong>Base Activity</strong> for various activities in the application. 
 * Does the work common to the screens: title bar, fonts, banner ads, preferences and the exit dialog.
 */

public class ABase extends Activity {
	
	//Static variables
	public static Typeface primaryFont;
	public static Typeface secondaryFont;
	public static Typeface titleFont;
	public static int screenWidth;
	public static int screenHeight;
	public static ArrayList<String> categoryNames;
	public static String lastUrl = "";
	public static HashMap<String, String> seenCategoryNames = new HashMap<String, String>();
	/**
	 * addCategories appends to this list without checking for duplicates, so adding the same list
	 * twice doubles its entries.
	 */
	public static ArrayList<CategoryCls> categories = new ArrayList<CategoryCls>();

	//Instance variables
	LayoutInflater inflater;
	RelativeLayout baseParent, childViewsContainer, titleBar, footerLayout;
	SlidingLayer menuDrawer;
	AdView adView, topAdView;
	ImageView logoView, menuButton;
	TextView titleText, subtitleText, headerText;
	public Context appContext;

	CategoryDatabase categoryDatabase;
	AdRequest adRequest;
	TimerTask refreshTask;
	String defaultTheme = AppConstants.themeNames[0];

	AlertDialog.Builder exitDialogBuilder;
	public AppConfig config;
	public Boolean isLoading = false;
	boolean interstitialShown = false;
	InterstitialAd interstitialAd;
	String currentCategory = "";
	private Handler handler = new Handler();
	/**
	 * The non-greedy pattern runs from each '<' to the nearest '>', so "<b>hi</b>" becomes "hi". A
	 * tag that spans a line break is not matched, since '.' excludes newlines by default.
	 */
	private Pattern htmlTagPattern = Pattern.compile("<.+?>");

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Failures are only logged. If inflater stays null, the later setContentView call fails
		// inside its own catch.
		try {
			super.onCreate(savedInstanceState);
			inflater = LayoutInflater.from(this);
			appContext = this;
			config = new AppConfig(appContext);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setContentView(int resourceId) {
		try {
			// The requested layout never becomes the window content itself. It is placed inside
			// xrellayChildViews of activity_base.
			super.setContentView(R.layout.activity_base);
			titleBar = (RelativeLayout) findViewById(R.id.xrellaytitlebar);
			childViewsContainer = (RelativeLayout) findViewById(R.id.xrellayChildViews);
			// With a null parent, the layout_* attributes on the child's root are not applied.
			childViewsContainer.addView(inflater.inflate(resourceId, null));
			titleText = (TextView) findViewById(R.id.xtxtvwCategoryTitle);
			// The sizes are static, so each screen that sets content overwrites them for all
			// screens.
			readScreenSize();
			initBaseViews();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initBaseViews() {
		baseParent = (RelativeLayout) findViewById(R.id.xrellayBaseParent);
		// The fonts are reloaded from assets each time a screen sets content.
		primaryFont = Typeface.createFromAsset(getAssets(), AppConstants.PRIMARY_FONT_PATH);
		secondaryFont = Typeface.createFromAsset(getAssets(), AppConstants.SECONDARY_FONT_PATH);
		menuButton = (ImageView) findViewById(R.id.ximgvwmenubutton);
	}



	public void loadAds() {
		try {
			// This flag picks which network's banner fills the shared ad container.
			if(AppConstants.admobBannerFirst) {
				loadAdMobBanner();
			}
			else {
				loadFacebookBanner();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadAdMobBanner() {
		AdView adview = new AdView(this);
		adview.setAdSize(AdSize.BANNER);
		// The unit id falls back to an empty string when the key is absent from the config.
		adview.setAdUnitId(config.getString("ADMOB_BANNER_ID", ""));
		Log.d("AdMob Banner", "Loading Banner " + config.getString("ADMOB_BANNER_ID",""));
		LinearLayout adContainer = (LinearLayout)this.findViewById(R.id.xlinlayAdview);
		// Clearing the container first stops repeated calls from stacking banners.
		adContainer.removeAllViews();
		adContainer.addView(adview);
		AdRequest.Builder builder = new AdRequest.Builder();
		// The emulator is registered as a test device, so it receives test ads.
		builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		AdRequest adRequest = builder.build();

		// The listener is attached before loadAd, so it receives the result of this request.
		adview.setAdListener(new BannerAdListener(this, adview, adContainer));

		adview.loadAd(adRequest);
	}

	public void loadFacebookBanner() {
		com.facebook.ads.AdView adView = new com.facebook.ads.AdView(
				this, config.getString("FB_BANNER_ID", ""), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
		LinearLayout adContainer = (LinearLayout) this.findViewById(R.id.xlinlayAdview);
		adContainer.removeAllViews();
		adContainer.addView(adView);

		adView.loadAd();

		adView.setAdListener(new FacebookAdListener(this, adContainer));
	}

	public void setCategoryTitle(String title) {
		// This depends on setContentView having run, since that binds titleText and loads
		// primaryFont.
		titleText.setTypeface(primaryFont);
		titleText.setText(title);

	}

	public void addCategories(ArrayList<CategoryCls> cat){
		for (int i = 0; i < cat.size(); i++) {
			CategoryCls cls = cat.get(i);
			String strCategoryName = cls.getStrCategoryName().trim();
			seenCategoryNames.containsKey(strCategoryName);
			ABase.categories.add(cls);
		}
	}

	public String stripHtml(String source) {
		// Null and empty input are returned unchanged, which keeps the matcher from receiving
		// null.
		if (source == null || source.length() == 0) {
			return source;
		}

		return htmlTagPattern.matcher(source).replaceAll("");
	}

	private void readScreenSize() {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;
	}

	public void saveTheme(String themeName) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("ThemeName", themeName);
		// commit writes synchronously on the calling thread.
		editor.commit();
	}

	public void saveLanguage(String languageName) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("language", languageName);
		editor.commit();
	}

	public String getSavedLanguage() {
		// The Hindi string resource is the value returned when no language has been saved under
		// the "language" key.
		String defaultLanguage = getString(R.string.languageHindi);

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		String prefLanguage = prefs.getString("language", defaultLanguage);

		return prefLanguage;
	}

	private void buildExitDialog() {
		// The dialog is rebuilt on every Back press.
		exitDialogBuilder = new AlertDialog.Builder(this);
		exitDialogBuilder.setTitle("Confirm Exit");
		exitDialogBuilder.setMessage("Are you sure you want to exit?");
		exitDialogBuilder.setPositiveButton("Yes. Exit", new ExitAppDialogListener(this));
		exitDialogBuilder.setNegativeButton("No. Continue", new DismissDialogListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The flag is also set in onStart, and onPause clears it.
		AppConstants.isAppVisible = true;
	}

	@Override
	public void onBackPressed() {
		try {
			buildExitDialog();
			exitDialogBuilder.show();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void loadInterstitialAd() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(this.getString(R.string.Admob_Id_fullscreen));//returns the ad unit id from the string resources
		adRequest = new AdRequest.Builder().build();
	}

	public void loadImageAsync(ImageView ivIcon, int loadingImageId) {
		Runnable loadImageRunnable = new ScaleImageRunnable(this, ivIcon, loadingImageId);
		// Each call starts a separate plain thread for the image work.
		new Thread(loadImageRunnable).start();
	}

	public void trackEvent(String category, String action, String label, Long value) {
		EasyTracker easyTracker = EasyTracker.getInstance(this);
		easyTracker.send(MapBuilder.createEvent(category, action, label, value).build());
	}

	// Facebook SDK support
	@Override
	protected void onStart() {
		super.onStart();
		AppConstants.isAppVisible = true;
		// The SDK is initialized again on every start of any screen.
		FacebookSdk.sdkInitialize(this);
	}

	@Override
	protected void onPause(){
		super.onPause();
		AppConstants.isAppVisible = false;
	}

	@Override
	protected void onStop(){
		super.onStop();
	}


}
