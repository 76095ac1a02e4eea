/*
 * Provides the About screen. onCreate installs the about layout inside the shared base frame, and
 * initViews then fills the title, the two HTML description texts and the logo and menu click
 * handlers before a banner is loaded through the base. buildRedirectDialogFor lets outside
 * listener classes that hold this activity prepare the Yes/No redirect dialog for a mode. The
 * prepared builder is kept in redirectDialogBuilder rather than shown here. The hardware Back key
 * finishes this screen directly, in place of the exit prompt the base class shows.
 */
package com.obletra.recipe;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.AboutUsLinkClickListener;
import unnamed.AnalyticsTracker;
import unnamed.AppConfig;
import unnamed.DismissAboutUsDialogListener;
import unnamed.FinishAboutUsListener;
import unnamed.ShowSiteLogoDialogListener;
import unnamed.ShowDeveloperLogoDialogListener;

/**
 * This is the <strong>About Us</strong> screen, showing information about the developer and a little info about this app itself
 * @see ABase
 * 
 */
public class AAboutUs extends ABase {
	private ImageView developerLogo, appLogo;
	TextView developerAboutText, appAboutText;
	public AlertDialog.Builder redirectDialogBuilder;
	public AppConfig connectionHelper;
	
	String previousCategory = "", statusText;
	private boolean redirectPending = false;
	private String redirectTarget = "";
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This must run first, because the base onCreate creates the inflater that setContentView
		// uses.
		super.onCreate(savedInstanceState);

		// This goes through ABase.setContentView, which binds titleText, so it must come before
		// initViews.
		setContentView(R.layout.activity_about);	
		// topAdView may be null, so it is made visible only when it is set.
		if(topAdView!=null) {
			topAdView.setVisibility(View.VISIBLE);
		}
		
		connectionHelper = new AppConfig(this);
		
		initViews();
		loadAds();
    }
	
	private void initViews() {
		titleText.setVisibility(View.VISIBLE);
		// equalsIgnoreCase lets any casing of the name pick the Hindi title, and every other
		// language gets the default string. primaryLanguage must be non-null here.
		if(AHome.primaryLanguage.equalsIgnoreCase("Hindi")){
			titleText.setText(getString(R.string.about_us_hindi));
		}
		else{
			titleText.setText(getString(R.string.about_us));
		}
		titleText.setTypeface(titleFont);
		menuButton = (ImageView) findViewById(R.id.ximgvwmenubutton);
		// The same button is swapped to a back icon, because on this screen it leads back.
		menuButton.setImageResource(R.drawable.back);

		// This is null when the launching intent carries no such extra, which replaces the ""
		// default.
		previousCategory = getIntent().getStringExtra("PreviousCategory");
		
		developerAboutText = (TextView) findViewById(R.id.xtxtvwaboutwinjit);
		// Html.fromHtml turns tags in the string resource into styled text.
		developerAboutText.setText(Html.fromHtml(getString(R.string.winjitAbout)));
		
		appAboutText = (TextView) findViewById(R.id.xtxtvwAboutapp);
		appAboutText.setText(Html.fromHtml(getString(R.string.about_app)));
		
		developerLogo = (ImageView) findViewById(R.id.ximgvwwinjitlogo);
		appLogo = (ImageView) findViewById(R.id.ximgvwApplogo);
		appLogo.setOnClickListener(new ShowSiteLogoDialogListener(this));
		developerLogo.setOnClickListener(new ShowDeveloperLogoDialogListener(this));
		menuButton.setOnClickListener(new FinishAboutUsListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	
	/**
	 * This static entry point lets listener classes that hold this activity reach the private
	 * builder.
	 */
	public static void buildRedirectDialogFor(AAboutUs activity, int mode) {
		activity.buildRedirectDialog(mode);
	}

	// Prepares the redirect confirmation dialog; 1 is the app's website, anything else the developer's
	private void buildRedirectDialog(int num) {
		redirectDialogBuilder = new AlertDialog.Builder(this);
		redirectDialogBuilder.setTitle(getResources().getString(R.string.app_name));
		if(num==1){
			redirectDialogBuilder.setMessage("Redirecting to http://recipes.example/\nDo you want to continue?");
		}
		else{
			redirectDialogBuilder.setMessage("Redirecting to studio.example\nDo you want to continue?");
		}
		// The Yes listener receives the same mode, so it acts on the target the message named.
		redirectDialogBuilder.setPositiveButton("Yes", new AboutUsLinkClickListener(this, num));
		redirectDialogBuilder.setNegativeButton("No", new DismissAboutUsDialogListener(this));
	}

	@Override
	public void onBackPressed() {
		// Overriding the base skips its exit confirmation dialog.
		finish();
	}

	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Screen tracking is stopped on every stop, including when the screen only goes to the
		// background.
		AnalyticsTracker.getInstance(this).stopScreen("About Us Activity");
	}
}
