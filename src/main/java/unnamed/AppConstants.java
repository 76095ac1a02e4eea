/*
 * Collects the server addresses, font paths and app strings as constants, plus mutable static ad
 * switches that screens read and tests set directly.
 */
package unnamed;

/**
 * App-wide settings: the content server's addresses, fonts, names, and the ad flags that
 * ASplash.applyAdConfig sets from the server's ad configuration.
 */
public class AppConstants {

	/** The content server; every address below is under it. */
	public static final String CONTENT_SERVER = "http://localhost:8099/";

	public static final String primaryCategorySource = CONTENT_SERVER + "categories.xml";
	public static final String secondaryCategorySource = CONTENT_SERVER + "version.xml";
	/**
	 * The list addresses end in "?" and the detail addresses in "id=", so callers append query
	 * parameters or a recipe id straight after them.
	 */
	public static final String englishCategoryUrl = CONTENT_SERVER + "english/recipes?";
	public static final String hindiCategoryUrl = CONTENT_SERVER + "hindi/recipes?";
	public static final String DETAIL_URL_PRIMARY = CONTENT_SERVER + "english/recipe?id=";
	public static final String DETAIL_URL_SECONDARY = CONTENT_SERVER + "hindi/recipe?id=";

	/**
	 * All three font constants point to the same file.
	 */
	public static final String PRIMARY_FONT_PATH = "fonts/FreeSans.ttf";
	public static final String SECONDARY_FONT_PATH = "fonts/FreeSans.ttf";
	public static final String FONT_FILE = "fonts/FreeSans.ttf";
	public static final String[] FONT_SIZES = {"Small", "Medium", "Large"};
	public static final String[] themeNames = {"Brown"};

	public static final String trackingId = "UA-00000000-1";
	public static final String productCode = "RECIPE";
	public static final String appLink = "https://play.google.com/store/apps/details?id=com.obletra.recipe";

	/**
	 * Unlike the constants above, these are plain static fields, so a change made anywhere is seen
	 * by every screen in the process; all ad networks start disabled and ads in general start
	 * allowed.
	 */
	public static boolean fbBannerEnabled = false;
	public static boolean admobBannerEnabled = false;
	public static boolean admobBannerFirst = false;
	public static boolean fbInterstitialEnabled = false;
	public static boolean admobInterstitialEnabled = false;
	public static boolean admobInterstitialFirst = false;
	public static boolean CAN_SHOW_INTERSTITIAL = true;
	public static boolean adLoadPending = false;
	public static boolean showAds = true;
	public static boolean isAppVisible = false;
}
