/*
 * Shows one recipe from a list of articles passed in the launching Intent. It fetches that
 * recipe's details over the network and renders its title, author, date, a lead image or video
 * thumbnail, and an HTML body in a WebView. onCreate reads the list, position, category and
 * language, parses the text-size dimensions, starts loadDetails and wires the views. The parser
 * later calls onDataLoaded, which runs populateDetails on the first returned item. The position
 * field is shared state: goNext, goPrevious and onPageSelected change it and reload, and the
 * favourite icon, share bundle and thumbnail fallback all read the article at that index. The font
 * size is stored in default shared preferences under "FontSize" and applied to both the title and
 * the WebView.
 */
package com.obletra.recipe;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.Html;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.google.android.gms.ads.InterstitialAd;
import com.obletra.parser.JsonParser;
import com.obletra.social.SocialBundle;
import com.obletra.social.SocialNetworkingManager;
import com.obletra.template.ArticleCls;
import com.obletra.template.CategoryCls;
import com.obletra.template.DetailsCls;
import com.winjit.lazylist.ImageLoader;

import java.util.ArrayList;

import unnamed.AnalyticsTracker;
import unnamed.AppConfig;
import unnamed.AppConstants;
import unnamed.CategoryListener;
import unnamed.SharePanelCloseListener;
import unnamed.SharePanelOpenListener;
import unnamed.DetailsChromeClient;
import unnamed.DetailsWebViewClient;
import unnamed.ConfirmFontDialogListener;
import unnamed.FacebookShareClickListener;
import unnamed.WhatsappShareClickListener;
import unnamed.EmailShareClickListener;
import unnamed.FontButtonClickListener;
import unnamed.FontChoiceDialogListener;
import unnamed.SlideInAnimationListener;
import unnamed.SlideOutAnimationListener;
import unnamed.SwipeGestureListener;
import unnamed.FavouritesDbHelper;

public class ADetails extends ABase implements OnPageChangeListener,
		View.OnClickListener, Animation.AnimationListener, CategoryListener {

	JsonParser jsonParser;
	public AppConfig connectionHelper;
	/**
	 * Set by onDataLoaded from the parser's result; only the element at index 0 is ever displayed.
	 */
	ArrayList<DetailsCls> details;

	private ViewPager viewPager;
	ArrayList<ArticleCls> articles;
	String category;
	Context context;
	ImageLoader imageLoader;
	View dummyView;
	TextView titleView;
	TextView authorView;
	TextView dateView;
	ImageView videoImageView;
	ImageView videoPlayButton;
	WebView webView;
	ScrollView scrollView;
	Animation slideAnimation;
	private WebSettings webSettings;


	ImageView animView;
	public RelativeLayout animLayout;
	public RelativeLayout animCutLayout;
	public SocialNetworkingManager socialNetworkingManager;
	public SocialBundle socialBundle;
	
	private FavouritesDbHelper favouritesStore;
	
	/**
	 * Sizes parsed from the dimension resources in onCreate; currentTextSize is whichever of the
	 * three the saved preference picks, and the title is drawn two units larger.
	 */
	int currentTextSize;
	int smallTextSize;
	int mediumTextSize;
	int largeTextSize;

	InterstitialAd interstitialAd2;

	ImageView whatsappButton;
	ImageView facebookButton;
	ImageView mailButton;
	ImageView fontButton;
	ImageView shareButton;
	ImageView shareCutButton;
	ImageView favouriteButton;
	String recipeTitle = "";
	/**
	 * Index into articles of the recipe on screen; loadDetails, populateDetails,
	 * updateFavouriteIcon and onClick all read the article at this index, so it must stay within
	 * the list's bounds.
	 */
	private int position = 0;
	boolean isFavourite = false;
	int retryCount = 0;
	int maxRetries = 3;

	public final static int SWIPE_MIN_DISTANCE = 120;
	public final static int SWIPE_THRESHOLD_VELOCITY = 200;

	public final static int SWIPE_MAX_OFF_PATH = 250;

	/**
	 * Refreshed from preferences by applyFontSize and currentFontSizeIndex, then compared
	 * case-insensitively with Small, Medium and Large.
	 */
	public String fontSizeName = AppConstants.FONT_SIZES[0];
	boolean fontDialogShown = false;
	public boolean fontSizeChanged = false;

	private GestureDetector gestureDetector;
	/**
	 * Starts equal to the launch position, so the first onPageSelected for that same page does not
	 * fetch again; it is then set to -1 so every later selection reloads.
	 */
	int lastPosition = 0;
	boolean englishLanguage = true;
	/**
	 * YouTube-style id cut from the body's iframe src; it stays empty when the body has no iframe
	 * and is handed to the player when the thumbnail is clicked.
	 */
	String videoId = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.details_view);

		context = this;
		connectionHelper = new AppConfig(this);
		jsonParser = new JsonParser(this, this);
		imageLoader = new ImageLoader(this, false, true);

		if (topAdView != null)
			topAdView.setVisibility(View.VISIBLE);

		// Missing extras default to position 0 and the primary language; articles must be non-null
		// and hold this position, because loadDetails and updateFavouriteIcon index into it
		// directly.
		position = this.getIntent().getIntExtra("position", 0);
		category = this.getIntent().getStringExtra("category");
		englishLanguage = this.getIntent().getBooleanExtra("language", true);
		articles = this.getIntent().getParcelableArrayListExtra("ArticlesList");
		lastPosition = position;
		setCategoryTitle(category);

		// dimension strings end with a three-character unit such as "sp"/"dip"
		String szCaption = getString(R.dimen.small_text);
		// Cutting three characters and truncating, for example "16.0dip" gives "16.0" and then 16;
		// a remainder that is not numeric makes parseFloat throw here, outside any catch.
		szCaption = szCaption.substring(0, (szCaption.length() - 3));
		// The small size is also the starting current size until applyFontSize replaces it from
		// preferences.
		this.currentTextSize = (int) Float.parseFloat(szCaption);
		this.smallTextSize = (int) Float.parseFloat(szCaption);

		szCaption = getString(R.dimen.medium_text);
		szCaption = szCaption.substring(0, (szCaption.length() - 3));
		this.mediumTextSize = (int) Float.parseFloat(szCaption);

		szCaption = getString(R.dimen.large_text);
		szCaption = szCaption.substring(0, (szCaption.length() - 3));
		this.largeTextSize = (int) Float.parseFloat(szCaption);

		// Without a network nothing is fetched and the detail views stay as the layout defines
		// them.
		if (connectionHelper.isNetworkAvailable()) {
			loadDetails();
		} else {
			connectionHelper.showNoNetworkMessage();
		}

		// This must run before applyFontSize and updateFavouriteIcon, because it creates
		// favouritesStore and finds the views that those methods read.
		initViews();
		applyFontSize();
		updateFavouriteIcon();
		loadAds();
		// The detector is created last; until then dispatchTouchEvent falls back to normal
		// dispatch.
		gestureDetector = new GestureDetector(new SwipeGestureListener(this));
		AnalyticsTracker.getInstance(this).sendEvent("Details Activity",
				"Detail recipe viewed", category, null);
	}
	
	/**
	 * Shows progress and asks the parser to fetch the current article, choosing the base URL by
	 * the language flag and appending the article id, which is also passed on its own; the result
	 * arrives later through onDataLoaded, which hides the progress.
	 */
	private void loadDetails(){
		connectionHelper.showProgress();
		if(englishLanguage){
			jsonParser.fetchDetails(AppConstants.DETAIL_URL_PRIMARY
					+ articles.get(position).getiID(),
					articles.get(position).getiID());
		}
		else{
			jsonParser.fetchDetails(AppConstants.DETAIL_URL_SECONDARY
					+ articles.get(position).getiID(),
					articles.get(position).getiID());
		}
	}

	/**
	 * Any exception here is printed and swallowed, leaving later fields null; the WebView tag
	 * records only the position at creation time.
	 */
	private void initViews() {
		try {
			favouritesStore = new FavouritesDbHelper(this);
			scrollView = (ScrollView) findViewById(R.id.scrollView1);
			// menuButton comes from the base class; here it shows a back icon and onClick treats
			// it as a way to leave.
			menuButton.setImageResource(R.drawable.back);
			menuButton.setOnClickListener(this);

			whatsappButton = (ImageView) findViewById(R.id.ximgvwWhatsapp);
			facebookButton = (ImageView) findViewById(R.id.ximgvwfb);
			mailButton = (ImageView) findViewById(R.id.ximgvwMail);
			favouriteButton = (ImageView) findViewById(R.id.ximgvwFav);
			fontButton = (ImageView) findViewById(R.id.ximgvwFont);

			titleView = (TextView) findViewById(R.id.xtxtvwTitle);
			authorView = (TextView) findViewById(R.id.xtxtvwAuthor);
			dateView = (TextView) findViewById(R.id.xtxtvwDate);
			videoImageView = (ImageView) findViewById(R.id.ximgvwVideo);
			videoPlayButton = (ImageView) findViewById(R.id.ximgvwVideoPlaybtn);
			favouriteButton.setOnClickListener(this);
			videoImageView.setOnClickListener(this);

			shareButton = (ImageView) findViewById(R.id.ximgvwShare);
			shareCutButton = (ImageView) findViewById(R.id.ximgvwShareCut);
			webView = (WebView) findViewById(R.id.xwebvwDesc);
			webView.setTag("MyWebviewTag" + position);
			animView = (ImageView) findViewById(R.id.ximgvwAnim);

			animLayout = (RelativeLayout) findViewById(R.id.xlinlayAnim);
			animCutLayout = (RelativeLayout) findViewById(R.id.xlinlayAnimCut);
			animCutLayout.setOnClickListener(new SharePanelOpenListener(this));

			shareButton.setOnClickListener(new SharePanelCloseListener(this));
			fontButton.setOnClickListener(new FontButtonClickListener(this));
			facebookButton.setOnClickListener(new FacebookShareClickListener(this));
			whatsappButton.setOnClickListener(new WhatsappShareClickListener(this));
			mailButton.setOnClickListener(new EmailShareClickListener(this));
		} catch (Exception exp) {
			exp.printStackTrace();
		}
	}

	/**
	 * Fills a new bundle, stored in the socialBundle field and returned, where plink is the
	 * article image URL, also parsed as imageUri. PostMessage reads recipeTitle, so it must run
	 * after populateDetails sets the title. For example, a title of "Dal" gives a message that
	 * begins "Dal.\nRead this recipe on '".
	 */
	protected SocialBundle buildSocialBundle(String plink) {
		socialBundle = new SocialBundle();

		socialBundle.app_name = getString(R.string.app_name);
		socialBundle.caption = socialBundle.app_name;
		socialBundle.plink = plink;
		socialBundle.imageUri = Uri.parse(plink);
		String gplink = AppConstants.appLink;
		socialBundle.PostMessage = recipeTitle + ".\nRead this recipe on '"
				+ socialBundle.app_name + "' app on Google Play Store \n"
				+ gplink;
		socialBundle.ulink = gplink;
		socialBundle.res_drawable_twitter_icon = R.drawable.twitter_header;
		socialBundle.twitter_callback_url = "http://www.google.com/";

		socialBundle.twitter_consumer_key = "";
		socialBundle.twitter_secret_key = "";

		return socialBundle;
	}

	/**
	 * Static entry point so that code holding an ADetails can trigger the private panel animation.
	 */
	public static void showAnimLayoutFor(ADetails detailed) {
		detailed.showAnimLayout();
	}

	/**
	 * Makes the share panel visible, hides the cut layout, and slides the panel in from the bottom
	 * over 800 ms, with a SlideInAnimationListener bound to this activity.
	 */
	private void showAnimLayout() {
		animLayout.setVisibility(View.VISIBLE);
		Animation slideAnimation = AnimationUtils.loadAnimation(this,
				R.anim.slide_in_from_bottom);

		slideAnimation.setDuration(800);
		animCutLayout.setVisibility(View.INVISIBLE);

		slideAnimation.setAnimationListener(new SlideInAnimationListener(this));
		animLayout.startAnimation(slideAnimation);
	}

	public static void hideAnimLayoutFor(ADetails detailed) {
		detailed.hideAnimLayout();
	}

	/**
	 * Slides the share panel down by half its height over 500 ms.
	 */
	private void hideAnimLayout() {
		TranslateAnimation anim = new TranslateAnimation(0, 0, 0,
				animLayout.getHeight() / 2);
		anim.setDuration(500);
		// With fill-after off, the panel returns to its laid-out place when the animation ends
		// unless its visibility is changed elsewhere.
		anim.setFillAfter(false);
		animLayout.startAnimation(anim);
		anim.setAnimationListener(new SlideOutAnimationListener(this));
	}

	/**
	 * Builds a single-choice dialog over FONT_SIZES with the saved size preselected;
	 * fontDialogShown stays true until applyFontSize clears it.
	 */
	public void showFontSizeDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);

		alert.setTitle("Select Font Size");
		alert.setPositiveButton("OK", new ConfirmFontDialogListener(
				this));

		// Index of the saved size, checked against FONT_SIZES: 0 for Small, 1 for Medium, 2 for
		// Large, and 0 for anything else.
		final int relativePos = currentFontSizeIndex();
		alert.setSingleChoiceItems(AppConstants.FONT_SIZES, relativePos,
				new FontChoiceDialogListener(this));

		alert.show();
		fontDialogShown = true;
	}

	/**
	 * commit writes synchronously, so applyFontSize reads the new value back straight away.
	 */
	public void saveFontSize(String fontValue) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this)
				.edit();
		editor.putString("FontSize", fontValue);
		editor.commit();
		applyFontSize();
	}

	/**
	 * Reads the saved name, maps it to a size and applies it; titleView and webView must already
	 * be found, which is why onCreate calls initViews first.
	 */
	private void applyFontSize() {
		fontSizeChanged = true;
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);
		fontSizeName = pref.getString("FontSize", AppConstants.FONT_SIZES[0]);

		this.currentTextSize = computeFontSize();
		// For example, a saved "Large" with a large size of 20 gives a title of 22 and a WebView
		// default font of 20.
		titleView.setTextSize(currentTextSize + 2);
		webSettings = webView.getSettings();
		webSettings.setDefaultFontSize(currentTextSize);
		fontDialogShown = false;
	}

	/**
	 * Starts at the small size, and each later check replaces the value only on a case-insensitive
	 * match, so "MEDIUM" gives the medium size and an unknown name keeps small.
	 */
	private int computeFontSize() {
		int fontSize = this.smallTextSize;
		fontSize = fontSizeName.equalsIgnoreCase("Small") ? this.smallTextSize
				: fontSize;
		fontSize = fontSizeName.equalsIgnoreCase("Medium") ? this.mediumTextSize
				: fontSize;
		fontSize = fontSizeName.equalsIgnoreCase("Large") ? this.largeTextSize
				: fontSize;

		return fontSize;
	}

	/**
	 * Also refreshes fontSizeName from preferences as a side effect.
	 */
	private int currentFontSizeIndex() {
		int fontSize = 0;
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);
		fontSizeName = pref.getString("FontSize", AppConstants.FONT_SIZES[0]);
		fontSize = fontSizeName.equalsIgnoreCase("Small") ? 0 : fontSize;
		fontSize = fontSizeName.equalsIgnoreCase("Medium") ? 1 : fontSize;
		fontSize = fontSizeName.equalsIgnoreCase("Large") ? 2 : fontSize;

		return fontSize;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent arg2) {
		super.onActivityResult(requestCode, resultCode, arg2);
	}

	@Override
	public void onBackPressed() {
		// Result code 2 is set only when the category is the favourites string; every other
		// category finishes without setting a result.
		if (category.equalsIgnoreCase(getString(R.string.favourites))) {
			Intent intent = new Intent();
			setResult(2, intent);
			finish();
		} else {
			finish();
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	/**
	 * Logs the view, then reloads only when the new page differs from lastPosition, and refreshes
	 * the favourite icon the same way updateFavouriteIcon does.
	 */
	@Override
	public void onPageSelected(int position) {
		AnalyticsTracker.getInstance(this).sendEvent("Details Activity",
				"Detail recipe viewed", category, null);
		this.position = position;
		// For example, launching at 3 and selecting page 3 first fetches nothing, because the
		// launch has already loaded it; selecting page 3 again later fetches, since lastPosition
		// is then -1.
		if (lastPosition != this.position) {
			loadDetails();
		}
		lastPosition = -1;
		String id = articles.get(this.position).getiID();
		if (favouritesStore.getArticle(id) != null) {
			isFavourite = true;
		} else {
			isFavourite = false;
		}
		if (isFavourite) {
			favouriteButton.setImageResource(R.drawable.fav_sel_icon);
		} else {
			favouriteButton.setImageResource(R.drawable.fav_icon);
		}
	}

	/**
	 * Renders details entry 0 into the views. The inner try lets the body still load when
	 * extracting the image or video fails, and the outer catch swallows any other failure, leaving
	 * the views as they were.
	 */
	@SuppressLint("NewApi")
	private void populateDetails() {
		String htmlPage = "", newHTML = "";
		try {
			videoId = "";
			// Each pass decodes one level of HTML entities, so text escaped up to three times ends
			// up plain. For example, "&amp;amp;amp;" becomes "&".
			recipeTitle = Html
					.fromHtml(
							Html.fromHtml(
									Html.fromHtml(details.get(0).getStrTitle())
											.toString()).toString()).toString();
			// The entity-decoded title is stripped once more before it is shown, stored for
			// sharing, and styled with the base class's primary font.
			recipeTitle = stripHtml(recipeTitle);
			titleView.setText(recipeTitle);
			titleView.setTypeface(primaryFont);
			titleView.setLineSpacing(1.0f, 1.2f);
			titleView.setTextSize(currentTextSize + 2);

			// The created date is trimmed before formatting; author is shown as given.
			dateView.setText(AppConfig.formatDate(details.get(0)
					.getStrCreatedDate().toString().trim()));
			authorView.setText(details.get(0).getStrAuthor());

			htmlPage = details.get(0).getStrDescription();
			htmlPage.trim();

			try {

				// nsrc stays empty when no inline image is found, and the iframe branch checks
				// that to fall back to the article thumbnail.
				String img = "", nsrc = "", src = "", iframe = "";
				String srcJs = "";
				int iframestartPos = -1, iframeEndPos = -1, srcstartPos = -1;
				int srcEndPos = -1;

				if (htmlPage.contains("<img")) {
					// Only the first <img> in the page is used. The tag is taken up to and
					// including its closing ">", with or without a "/" before it.
					iframestartPos = htmlPage.indexOf("<img");
					iframeEndPos = htmlPage.indexOf(">", iframestartPos);
					img = htmlPage.substring(iframestartPos, iframeEndPos + 1);

					// The check looks at the whole page, not just the tag; the image tag is
					// removed from the body, so the picture appears only in videoImageView.
					if (htmlPage.contains("src")) {
						htmlPage = htmlPage.replace(img, "");
						srcstartPos = img.indexOf("src");
						srcEndPos = img.indexOf("\"", srcstartPos + 5);
						// Index +5 skips the characters src=" and the url ends at the closing
						// quote. For example, <img src="a/b.jpeg" alt="b."> yields a/b.jpeg.
						nsrc = img.substring(srcstartPos + 5,
								srcEndPos);
						videoImageView.setImageResource(R.drawable.ic_default);
						imageLoader.DisplayImage(nsrc, videoImageView);
						videoImageView.setVisibility(View.VISIBLE);
					}
				}

				// Only the first iframe is used, taken from "<iframe" through the first
				// "</iframe>" plus its nine characters.
				if (htmlPage.contains("<iframe")) {
					iframestartPos = htmlPage.indexOf("<iframe");
					iframeEndPos = htmlPage.indexOf("</iframe>");
					iframe = htmlPage
							.substring(iframestartPos, iframeEndPos + 9);

					if (iframe.contains("src")) {
						htmlPage = htmlPage.replace(iframe, "");
						videoPlayButton.setVisibility(View.VISIBLE);
						srcstartPos = iframe.indexOf("src");
						srcJs = iframe.substring(srcstartPos);
						src = srcJs.substring(srcJs.indexOf("src") + 5,
								srcJs.indexOf(" "));
						// The text between the last "/" and the last quote keeps the id with any
						// query, such as abc?rel=0; if no space follows the src value, substring
						// throws and the inner catch skips the rest.
						src = src.substring(src.lastIndexOf("/") + 1,
								src.lastIndexOf("\""));
						// Removes everything from "?" on, so abc?rel=0 becomes abc.
						src = src.contains("?") ? src.replace(src.substring(src
								.indexOf("?")), "") : src;
						videoId = src;
						// no inline image found: show the article thumbnail instead
						if (nsrc.equals("")) {
							String ittempImageUrl = articles.get(position)
									.getStrImage();
							if (ittempImageUrl != null) {
								imageLoader.DisplayImage(ittempImageUrl,
										videoImageView);
								videoImageView.setVisibility(View.VISIBLE);
							}
						}
						videoImageView.setClickable(true);
					}
					htmlPage.trim();
				} else {
					// Without an iframe the play button is hidden and the thumbnail ignores
					// clicks, so onClick never opens the player.
					videoPlayButton.setVisibility(View.GONE);
					videoImageView.setClickable(false);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Links become underlined plain text; for example, <a href="x">Go</a> becomes
			// <u>Go</u>.
			newHTML = htmlPage.replaceAll("<[aA].*?>", "<u>").replaceAll(
					"</[aA]>", "</u>");

			webView.setFocusableInTouchMode(true);
			webView.setFocusable(true);

			// JavaScript is on, and the body's font-size of medium resolves to the WebView default
			// font size set here, so the saved preference governs the body text.
			webSettings = webView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setDefaultFontSize(currentTextSize);
			webView.setBackgroundColor(Color.TRANSPARENT);
			int maxWidth = (int) (screenWidth * .45);

			// Images are scaled to the page width, and the body uses a font loaded from FONT_FILE
			// in the app assets.
			String css = "img {max-width: 100%; " + " height: auto;} "
					+ "@font-face {font-family: MyFont;"
					+ "src: url(\"file:///android_asset/"
					+ AppConstants.FONT_FILE
					+ "\")}"
					+ "body {font-family: MyFont;"
					+ "font-size: medium;line-height: 150%}";
			htmlPage = "<html><head><style >" + css
					+ "</style></head><body><span class=\"phon\">" + newHTML
					+ "</span></body></html>";
			// The asset base URL lets the page reach the bundled font file.
			webView.loadDataWithBaseURL("file:///android_asset/", htmlPage,
					"text/html", "UTF-8", "about:blank");

			webView.setWebChromeClient(new DetailsChromeClient(this));
			webView.setWebViewClient(new DetailsWebViewClient(this));
			// Built here because recipeTitle has just been set for the article now shown.
			buildSocialBundle(articles.get(position).getStrImage());
			titleView.setVisibility(View.VISIBLE);
			authorView.setVisibility(View.VISIBLE);
			dateView.setVisibility(View.VISIBLE);
			videoImageView.setVisibility(View.VISIBLE);
			webView.setVisibility(View.VISIBLE);
			dummyView = findViewById(R.id.xdummyview);

			dummyView.setFocusable(true);
			// Resets the scroll to the top, so a newly loaded recipe starts at its title.
			scrollView.scrollTo(0, 0);
		} catch (Exception exp) {
			exp.printStackTrace();
		}

	}

	/**
	 * Inserts "?controls=0&showinfo=0" before the quote that closes the first youtube.com/embed/
	 * URL, so embed/abc" becomes embed/abc?controls=0&showinfo=0"; a page without such a URL or
	 * closing quote comes back unchanged.
	 */
	private String addVideoControlParams(String htmlPage) {
		int ytVideoSrcIndex = htmlPage.indexOf("www.youtube.com/embed/");
		if (ytVideoSrcIndex >= 0) {
			int endIndex = htmlPage.indexOf("\"", ytVideoSrcIndex);
			if (endIndex >= 0)
				htmlPage = htmlPage.substring(0, endIndex)
						+ "?controls=0&showinfo=0"
						+ htmlPage.substring(endIndex);
		}

		return htmlPage;
	}

	/**
	 * Starts analytics screen tracking and initialises the Facebook SDK each time the activity
	 * starts; onStop ends the tracking before super.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		AnalyticsTracker.getInstance(this).startScreen(AppConstants.trackingId,
				"Details Activity");
		AnalyticsTracker.getInstance(this).sendScreenView("Recipe Details");
		FacebookSdk.sdkInitialize(this);
	}

	@Override
	protected void onStop() {
		AnalyticsTracker.getInstance(this).stopScreen("Details Activity");
		super.onStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onCategoriesLoaded(ArrayList<CategoryCls> categories) {
	}

	/**
	 * The cast is unchecked, so the parser must hand back DetailsCls items. An empty list leaves
	 * the views as they were, including hidden ones after resetViews, but still hides the
	 * progress.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onDataLoaded(ArrayList<?> arrOutput, String method, int TaskCode) {
		try {
			details = (ArrayList<DetailsCls>) arrOutput;
			if (details.size() > 0) {
				populateDetails();
			}
			connectionHelper.hideProgress();
		} catch (Exception exp) {
			exp.printStackTrace();
		}
	}

	@Override
	public void onError(String method) {
	}

	/**
	 * Every touch reaches the gesture detector first; when it reports the event handled, the
	 * children, including the WebView and scroll view, never receive it.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (gestureDetector == null) {
			return super.dispatchTouchEvent(ev);
		} else if (gestureDetector.onTouchEvent(ev)) {
			return true; // do not further dispatch events
		} else {
			return super.dispatchTouchEvent(ev);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return gestureDetector.onTouchEvent(ev);
	}

	/**
	 * Static entry points so that code holding an ADetails can move between recipes.
	 */
	public static void goPreviousFor(ADetails detailed) {
		detailed.goPrevious();
	}

	/**
	 * At index 0 nothing is reloaded, but the favourite icon is still refreshed.
	 */
	private void goPrevious() {
		if (position > 0) {
			position--;
			// Views are hidden before the fetch, so the old recipe is not shown while the new one
			// loads; populateDetails makes them visible again.
			resetViews();
			loadDetails();
			AnalyticsTracker.getInstance(this).sendEvent("Details Activity",
					"Detail recipe viewed", category, null);
		}
		updateFavouriteIcon();
	}

	public static void goNextFor(ADetails detailed) {
		detailed.goNext();
	}

	/**
	 * Stops at the last index of articles; beyond it only the icon is refreshed.
	 */
	private void goNext() {
		if (position < (articles.size() - 1)) {
			position++;
			resetViews();
			loadDetails();
			AnalyticsTracker.getInstance(this).sendEvent("Details Activity",
					"Detail recipe viewed", category, null);
		}
		updateFavouriteIcon();
	}

	/**
	 * Finds the detail views again, hides them, and puts the placeholder back into the image view.
	 */
	private void resetViews() {
		titleView = (TextView) findViewById(R.id.xtxtvwTitle);
		authorView = (TextView) findViewById(R.id.xtxtvwAuthor);
		dateView = (TextView) findViewById(R.id.xtxtvwDate);
		webView = (WebView) findViewById(R.id.xwebvwDesc);
		videoImageView = (ImageView) findViewById(R.id.ximgvwVideo);
		videoPlayButton = (ImageView) findViewById(R.id.ximgvwVideoPlaybtn);
		titleView.setVisibility(View.INVISIBLE);
		authorView.setVisibility(View.INVISIBLE);
		dateView.setVisibility(View.INVISIBLE);
		videoImageView.setVisibility(View.INVISIBLE);
		webView.setVisibility(View.INVISIBLE);
		videoPlayButton.setVisibility(View.INVISIBLE);
		videoImageView.setImageResource(R.drawable.ic_default);
	}

	/**
	 * The article counts as a favourite when the store returns a record for its id.
	 */
	private void updateFavouriteIcon() {
		String id = articles.get(position).getiID();
		if (favouritesStore.getArticle(id) != null) {
			isFavourite = true;
		} else {
			isFavourite = false;
		}
		if (isFavourite) {
			favouriteButton.setImageResource(R.drawable.fav_sel_icon);
		} else {
			favouriteButton.setImageResource(R.drawable.fav_icon);
		}
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	/**
	 * Handles the favourite toggle, the back-styled menu button, and the video thumbnail; other
	 * views use separate listeners set in initViews.
	 */
	@Override
	public void onClick(View v) {
		if (v == this.favouriteButton) {
			if (isFavourite) {
				isFavourite = false;
				favouriteButton.setImageResource(R.drawable.fav_icon);
				Toast.makeText(context, "Article removed from Favourites",
						Toast.LENGTH_SHORT).show();
				favouritesStore.deleteArticle(articles.get(position));
			} else {
				// The cap of 50 applies only to adding; removing is always allowed, and a refused
				// add leaves isFavourite and the icon unchanged.
				if (favouritesStore.getAllArticles().size() >= 50) {
					Toast.makeText(context,
							"We cannot add more than 50 articles to Favourites",
							Toast.LENGTH_SHORT).show();
					return;
				}
				isFavourite = true;
				favouriteButton.setImageResource(R.drawable.fav_sel_icon);
				Toast.makeText(context, "Article added to Favourites",
						Toast.LENGTH_SHORT).show();
				favouritesStore.saveArticle(articles.get(position));
			}
			AnalyticsTracker.getInstance(this).sendEvent("Details Activity",
					"Favourites Button", "Favourites Button Clicked", null);
		} else if (v == this.menuButton) {
			// Like onBackPressed, but the favourites result also carries the category extra.
			if (category.equalsIgnoreCase(getString(R.string.favourites))) {
				Intent intent = new Intent();
				intent.putExtra("category", category);
				setResult(2, intent);
				finish();
			} else {
				finish();
			}
		} else if (v == this.videoImageView) {
			// Opens the player with the extracted videoId, which is empty when the body had no
			// iframe.
			Intent intent = new Intent(this, AYouTubeVideoPlayer.class);
			Bundle bundle = new Bundle();
			bundle.putString("videoID", videoId);
			bundle.putString("strcat", category);
			intent.putExtras(bundle);

			startActivity(intent);
		}
	}
}
