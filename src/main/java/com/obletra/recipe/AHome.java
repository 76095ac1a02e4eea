/*
 * Runs the recipe home screen: a grid of articles for the current category, a left sliding menu
 * holding a three-level category tree, and interstitial ads on a timer. onCreate starts a
 * background CategoryLoader, and its result arrives in onCategoriesLoaded, which picks the first
 * category, asks the JsonParser for its first page and builds the menu once topCategories has
 * entries. Menu taps come back through onResult, which shows favourites, opens about or settings,
 * or reloads the grid for the chosen category, while parsed pages return through onDataLoaded or
 * onError. The ad timer posts AdRefreshRunnable after 60 seconds, is armed again when a Facebook
 * interstitial is dismissed or fails without the AdMob fallback, and is cancelled in onDestroy.
 */
package com.obletra.recipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.obletra.parser.JsonParser;
import com.obletra.parser.JsonParser.ParserData;
import com.obletra.template.ArticleCls;
import com.obletra.template.CategoryCls;
import com.slidinglayer.SlidingLayer;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AdMobInterstitialRunnable;
import unnamed.AnalyticsTracker;
import unnamed.AppConstants;
import unnamed.AppConfig;
import unnamed.ArticleAdapter;
import unnamed.ArticleItemClickListener;
import unnamed.ArticlesUpdater;
import unnamed.CategoryListener;
import unnamed.CategoryLoader;
import unnamed.CategoryMenuClickListener;
import unnamed.CategoryXmlParser;
import unnamed.ExpandCategoryClickListener;
import unnamed.FacebookInterstitialLoadRunnable;
import unnamed.FavouritesDbHelper;
import unnamed.AdRefreshRunnable;
import unnamed.ResultCallback;
import unnamed.ShowInterstitialRunnable;
import unnamed.SubCategoryClickListener;

public class AHome extends ABase implements View.OnClickListener, InterstitialAdListener, ResultCallback, CategoryListener {
    /**
     * The language names are static so other screens, such as the settings screen, can read the
     * active language without a reference to this activity; initLanguage sets both.
     */
    public static String primaryLanguage = "";
    public static String secondaryLanguage = "";
    /**
     * Set to the number of categories each time onCategoriesLoaded runs.
     */
    public static int itemCount = 0;
    public static int selectedPosition = -1;
    Runnable adRefreshTask;
    JsonParser jsonParser;
    Handler adHandler;
    public CategoryXmlParser dataHandler;
    ArticleAdapter gridAdapter;
    public GridView gridView;
    public ArrayList<ArticleCls> articles;
    SlidingLayer slidingLayer;
    public HashMap<String, ArrayList<CategoryCls>> topCategoriesMap;
    public HashMap<String, ArrayList<CategoryCls>> subCategoriesMap;
    public ArrayList<CategoryCls> pendingCategories;
    public View topBarView;
    public View bottomBarView;
    public View menuView;
    public View searchView;
    public View shareView;
    public View settingsView;
    public boolean firstRowsExpanded = false;
    public boolean secondRowsExpanded = false;
    /**
     * Chosen again by loadRecipePage before every request.
     */
    JsonParser.ParserData dataSource = ParserData.ONLINE;
    /**
     * When true, loadRecipePage skips the cache check and always asks for online data.
     */
    boolean forceOnline = false;
    public String currentCategoryName = "";
    public String lastMenuTitle = "";
    public int currentCategoryId = -1;
    int currentPage = 1;  //Json loaad for specific Category/SubCategory
    int pendingCategoryId = -1;
    /**
     * Either CategoryEnglish or CategoryHindi, set by initLanguage. The cache lookup and the
     * request both use it, so cached pages are kept apart per language.
     */
    String categoryCacheKey = "";
    public String pendingTitle = "";
    public String pendingSubtitle = "";
    public boolean isEnglish = true;
    public InterstitialAd facebookInterstitial;
    String notificationMessage = "";
    private static final int[] menuIcons = {R.drawable.icon_favorite, R.drawable.icon_info, R.drawable.icon_search, R.drawable.icon_settings};
    public ArrayList<CategoryCls> topCategories = new ArrayList<CategoryCls>();
    ArrayList<CategoryCls> allCategories = new ArrayList<CategoryCls>();
    public ArrayList<CategoryCls> subCategories = new ArrayList<CategoryCls>();
    public ArrayList<String> topCategoryNames = new ArrayList<String>();
    ArrayList<String> subCategoryNames = new ArrayList<String>();

    public int savedPosition = 0;
    public int visibleCount = 0;
    public int selectedRowIndex = -1;
    public int lastClickedIndex = -1;

    public Boolean adsShown = false;
    public Boolean adLoaded = false;
    public Boolean adRequested = false;
    /**
     * Copied into savedPosition each time onResume runs.
     */
    public int resumePosition = 0;

    ImageView moreImage;
    private LinearLayout firstRowLayout;
    private LinearLayout categoryListLayout;
    TextView categoryTitle;

    public AppConfig messageHelper;

    /**
     * Static bridges like this one let the listener and runnable classes in the unnamed package
     * reach private fields and methods of this activity.
     */
    public static LinearLayout getCategoryListLayout(AHome activity) {
        return activity.categoryListLayout;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // messageHelper is created first because the network check, progress display and messages
        // below all go through it.
        messageHelper = new AppConfig(this);

        jsonParser = new JsonParser(this,this);
        if (adHandler != null && adRefreshTask != null) {
            adHandler.removeCallbacks(adRefreshTask);
        }

        // A Handler made here binds to the main thread's looper, so the delayed ad refresh runs on
        // the UI thread.
        adHandler = new Handler();
        adRefreshTask = new AdRefreshRunnable(this);
        // initLanguage runs before loadCategories, so isEnglish and categoryCacheKey are already
        // set when onCategoriesLoaded requests the first page.
        initLanguage();
        bindViews();
        loadCategories();

        if (!messageHelper.isNetworkAvailable()) {
            messageHelper.showNoNetworkMessage();
        }
        handleNotificationIntent();
        loadAds();
        scheduleAdRefresh();
    }


    //60 sec
    public void scheduleAdRefresh() {
        // postDelayed fires once, so every path that wants another ad cycle has to call this
        // method again.
        adHandler.postDelayed(adRefreshTask, 60000);
    }


    public void loadFacebookInterstitial() {
        // runOnUiThread runs the loader at once when already on the UI thread and posts it
        // otherwise, so ad callbacks and timers on any thread can call this.
        runOnUiThread(new FacebookInterstitialLoadRunnable(this));
    }

    public void loadAdMobInterstitial() {
        runOnUiThread(new AdMobInterstitialRunnable(this));
    }

    private void initLanguage() {
        // Any saved value other than the English resource string, including an unrecognised one,
        // selects Hindi. English titles use secondaryFont and Hindi titles use primaryFont.
        lastUrl = getSavedLanguage();

        if (lastUrl.equalsIgnoreCase(getString(R.string.languageEnglish))) {
            categoryCacheKey = "CategoryEnglish";
            isEnglish = true;
            primaryLanguage = "English";
            secondaryLanguage = "Hindi";
            titleFont = secondaryFont;
        } else {
            categoryCacheKey = "CategoryHindi";
            isEnglish = false;
            primaryLanguage = "Hindi";
            secondaryLanguage = "English";
            titleFont = primaryFont;
        }
    }

    private void loadCategories() {

        // Categories load on a new background thread. The CategoryLoader is given this activity,
        // and results come back through onCategoriesLoaded.
        messageHelper.showProgress();
        Thread categoriesThread = new Thread(new CategoryLoader(this));
        categoriesThread.start();
    }

    @Override
    public void onCategoriesLoaded(ArrayList<CategoryCls> fetchedCategories) {
        // This replaces the inherited categories list. An empty list requests no page and leaves
        // the grid and title as they were, but the menu build is still attempted.
        itemCount = fetchedCategories.size();
        categories = fetchedCategories;
        if (categories.size() > 0) {


            // The first category becomes the default selection. For example, if the first entry
            // has id 12, page currentPage of category 12 is requested and its name becomes the
            // title.
            currentCategoryId = categories.get(0).getiCategoryId();
            currentCategoryName = categories.get(0).getStrCategoryName();
            loadRecipePage();
            setCategoryTitle(currentCategoryName);
        }
        tryBuildMenu();
    }

    public static void triggerMenuBuild(AHome activity) {
        activity.tryBuildMenu();
    }

    private void tryBuildMenu() {
        // The menu is built only when topCategories is non-null and has at least one entry.
        if (topCategories != null && topCategories.size() > 0) {
            setupSlidingLayout();
        }
    }

    private void setupSlidingLayout() {
        // Width is screenWidth / 1.2, about 83 percent, e.g. 900 px on a 1080 px screen, with an
        // offset width of 4. This replaces the 65 percent width and offset 40 set in bindViews.
        int slideWidth = (int) (screenWidth / 1.2);
        slidingLayer = (SlidingLayer) findViewById(R.id.slidingLayer);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(slideWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        slidingLayer.setOffsetWidth(4);
        slidingLayer.setLayoutParams(layoutParams);

        buildCategoryRows();
    }

    /**
     * Rebuilds the menu tree from scratch. Each top-level entry gets a row_first view, each of its
     * children a row_second view inside it, and each grandchild a row_third view inside that. Top
     * rows are indexed by position in topCategories and topCategoryNames, so those lists must
     * follow the order of topCategoriesMap. Any exception ends the build, and the rows added so
     * far stay in place.
     */
    private void buildCategoryRows() {
        try {

            try {
                // Old rows are removed first, so a rebuild after a language change does not add a
                // second tree.
                if (categoryListLayout != null)
                    categoryListLayout.removeAllViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
            categoryListLayout = (LinearLayout) findViewById(R.id.linear_listview);
            LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            for (int top = 0; top < topCategoriesMap.size(); top++) {
                View topRow = inflater.inflate(R.layout.row_first, null);

                firstRowLayout = (LinearLayout) topRow.findViewById(R.id.xlinlayFirstRow);
                TextView topTitle = (TextView) topRow.findViewById(R.id.textViewName);
                RelativeLayout topHeader = (RelativeLayout) topRow.findViewById(R.id.linearFirst);
                ImageView topIconLeft = (ImageView) topRow.findViewById(R.id.imageFirstArrow);
                LinearLayout topChildContainer = (LinearLayout) topRow.findViewById(R.id.linear_scroll);

                // The expansion flags set the starting state for every row. onActivityResult
                // resets firstRowsExpanded to false after returning from settings.
                if (!firstRowsExpanded) {
                    topChildContainer.setVisibility(View.GONE);
                    topIconLeft.setBackgroundResource(R.drawable.ic_arrow);
                } else {
                    topChildContainer.setVisibility(View.VISIBLE);
                    topIconLeft.setBackgroundResource(R.drawable.ic_down_arrow);
                }

                // INVISIBLE, unlike GONE, keeps the arrow's layout space when the entry has no
                // children.
                if (topCategoriesMap.get(topCategories.get(top).getStrCategoryName()).size() > 0) {
                    topIconLeft.setVisibility(View.VISIBLE);
                } else {
                    topIconLeft.setVisibility(View.INVISIBLE);
                }

                // The top index is stored as the tag on both the header and the row layout.
                topHeader.setTag(top);
                firstRowLayout.setTag(top);

                topHeader.setOnClickListener(new CategoryMenuClickListener(this, topHeader, topIconLeft));
                String topCategoryName = topCategoryNames.get(top);

                topTitle.setTypeface(primaryFont);
                topTitle.setText(topCategoryName);

                for (int mid = 0; mid < topCategoriesMap.get(topCategoryName).size(); mid++) {
                    LayoutInflater midInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View midRow = midInflater.inflate(R.layout.row_second, null);

                    TextView midTitle = (TextView) midRow.findViewById(R.id.textViewTitle);
                    RelativeLayout midHeader = (RelativeLayout) midRow.findViewById(R.id.rellaySecond);
                    ImageView midIconLeft = (ImageView) midRow.findViewById(R.id.imageSecondArrow);
                    LinearLayout midChildContainer = (LinearLayout) midRow.findViewById(R.id.linear_scroll_third);

                    if (!secondRowsExpanded) {
                        midChildContainer.setVisibility(View.GONE);
                        midIconLeft.setBackgroundResource(R.drawable.ic_arrow);
                    } else {
                        midChildContainer.setVisibility(View.VISIBLE);
                        midIconLeft.setBackgroundResource(R.drawable.ic_down_arrow);
                    }

                    midHeader.setTag(mid);
                    midHeader.setOnClickListener(new ExpandCategoryClickListener(this, midHeader, midIconLeft, midChildContainer));

                    String midCategoryName = topCategoriesMap.get(topCategoryName).get(mid).getStrCategoryName();

                    midTitle.setTypeface(primaryFont);
                    midTitle.setText(midCategoryName);
                    // The second-level name is looked up in subCategoriesMap. A name missing there
                    // makes get return null, and the size call then throws, which ends the build
                    // through the outer catch.
                    if (subCategoriesMap.get(midCategoryName).size() > 0) {
                        midIconLeft.setVisibility(View.VISIBLE);
                    } else {
                        midIconLeft.setVisibility(View.INVISIBLE);
                    }

                    for (int leaf = 0; leaf < subCategoriesMap.get(midCategoryName).size(); leaf++) {
                        LayoutInflater leafInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View leafRow = leafInflater.inflate(R.layout.row_third, null);

                        TextView leafTitle = (TextView) leafRow.findViewById(R.id.textViewItemName);
                        String leafCategoryName = subCategoriesMap.get(midCategoryName).get(leaf).getStrCategoryName();

                        leafTitle.setTypeface(primaryFont);
                        leafTitle.setText(leafCategoryName);
                        // The tag is the leaf's index within its own parent's list, not an index
                        // across the whole tree.
                        leafTitle.setTag(leaf);
                        leafTitle.setOnClickListener(new SubCategoryClickListener(this, leafTitle));
                        midChildContainer.addView(leafRow);
                    }
                    topChildContainer.addView(midRow);
                }
                categoryListLayout.addView(topRow);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns every category whose parent id is not 0, in input order. A parent id of 0 marks a
     * top-level entry.
     */
    private ArrayList<CategoryCls> getSubCategories(ArrayList<CategoryCls> categories) {
        ArrayList<CategoryCls> subCategories = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getiParentId() != 0) {
                subCategories.add(categories.get(i));
            }
        }
        return subCategories;
    }

    /**
     * For each category that is not top-level, stores in subCategoriesMap, under its name, the
     * categories whose parent id equals its id, and returns all such categories. For example, A(id
     * 1, parent 0), B(2, parent 1) and C(3, parent 2) give [B, C], with B mapped to [C] and C to
     * []. getSubCategories is rebuilt for each entry, so cost grows with the square of the list
     * size. Equal names overwrite one another.
     */
    private ArrayList<CategoryCls> collectSubCategories(ArrayList<CategoryCls> categories) {
        ArrayList<CategoryCls> mainCategories = new ArrayList<>();

        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getiParentId() != 0) {
                mainCategories.add(categories.get(i));
                mapSubCategories(categories.get(i), getSubCategories(categories));
            }
        }
        return mainCategories;
    }

    public static ArrayList getSubCategoriesFor(AHome home, ArrayList arrayList) {
        return home.collectSubCategories(arrayList);
    }

    private void mapSubCategories(CategoryCls parent, ArrayList<CategoryCls> subCategories) {
        ArrayList<CategoryCls> children = new ArrayList<>();
        for (int j = 0; j < subCategories.size(); j++) {
            if (parent.getiCategoryId() == subCategories.get(j).getiParentId()) {
                children.add(subCategories.get(j));
            }
        }
        subCategoriesMap.put(parent.getStrCategoryName(), children);
    }

    /**
     * Returns the categories with parent 0. For each one it stores its direct children in
     * topCategoriesMap and appends its name to topCategoryNames, so that list follows the same
     * order. With the A, B, C example it returns [A] and maps A to [B]. Together with
     * collectSubCategories this gives the tree A, then B, then C. topCategoryNames is appended to
     * here and is not cleared.
     */
    private ArrayList<CategoryCls> getTopCategories(ArrayList<CategoryCls> categories) {
        ArrayList<CategoryCls> mainCategories = new ArrayList<CategoryCls>();
        try {
            for (int i = 0; i < categories.size(); i++) {
                if (categories.get(i).getiParentId() == 0) {
                    mainCategories.add(categories.get(i));
                    mapTopCategories(categories.get(i), categories);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainCategories;
    }

    public static ArrayList getTopCategories(AHome home, ArrayList categories) {
        return home.getTopCategories(categories);

    }

    private void mapTopCategories(CategoryCls category, ArrayList<CategoryCls> subCategories) {
        try {
            ArrayList<CategoryCls> children = new ArrayList<CategoryCls>();
            for (int j = 0; j < subCategories.size(); j++) {
                if (category.getiCategoryId() == subCategories.get(j).getiParentId()) {
                    children.add(subCategories.get(j));
                }
            }
            topCategoriesMap.put(category.getStrCategoryName(), children);
            topCategoryNames.add(category.getStrCategoryName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindViews() {
        slidingLayer = (SlidingLayer) findViewById(R.id.slidingLayer);
        // Starting size of the menu is 65 percent of the screen width, e.g. 702 px on a 1080 px
        // screen, with an offset width of 40.
        int width = (int) (screenWidth * 0.65);
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.MATCH_PARENT);
        rlParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        slidingLayer.setOffsetWidth(40);
        slidingLayer.setLayoutParams(rlParams);
        // menuButton is inherited from ABase, and onClick toggles the menu for it.
        menuButton.setOnClickListener(this);

        categoryTitle = (TextView) findViewById(R.id.xtxtvwCategoryTitle);
        gridView = (GridView) findViewById(R.id.xgrdvwHome);
        moreImage = (ImageView) findViewById(R.id.ximgvwMore);

        gridView.setOnItemClickListener(new ArticleItemClickListener(this));
    }

    public static void requestRecipePage(AHome activity) {
        activity.loadRecipePage();
    }

    /**
     * Requests page currentPage of currentCategoryId. For category 12, page 1, the English or
     * Hindi base URL is followed by category=12&page=1. The parser answers through onDataLoaded or
     * onError.
     */
    private void loadRecipePage() {

        // Use the cached copy when available, unless online loading is forced
        if (forceOnline) {
            dataSource = ParserData.ONLINE;
        } else {
            if (jsonParser.hasCachedData(currentCategoryId, currentPage, categoryCacheKey)) {
                dataSource = ParserData.OFFLINE;
            } else {
                dataSource = ParserData.ONLINE;
            }
        }

        if (isEnglish) {
            jsonParser.requestData(AppConstants.englishCategoryUrl + "category=" + currentCategoryId + "&page=" + currentPage, categoryCacheKey, String.valueOf(currentCategoryId), currentPage, dataSource);
        } else {
            jsonParser.requestData(AppConstants.hindiCategoryUrl + "category=" + currentCategoryId + "&page=" + currentPage, categoryCacheKey, String.valueOf(currentCategoryId), currentPage, dataSource);
        }
    }

    private void handleNotificationIntent() {
        try {

            // getString returns null for a missing extra, and the null check below then opens
            // nothing.
            Bundle bundlesearch = getIntent().getExtras();
            if (bundlesearch != null) {
                notificationMessage = bundlesearch.getString("NotificationMessage");
            }

            if (notificationMessage != null && !notificationMessage.equals("")) {
                // A non-empty NotificationMessage extra is passed on to NotificationActivity,
                // which opens on top of the home screen.
                Intent intent = new Intent(this, NotificationActivity.class);
                intent.putExtra("NotificationMessage", notificationMessage);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 1 is what ASettings.finishWithResult sends. Its bIsLanguageOnOff extra says
        // whether the language changed, and if so the language settings and categories are
        // reloaded. In either case the menu expansion state is reset.
        if (resultCode == 1) {
            if (data.getBooleanExtra("bIsLanguageOnOff", false)) {
                initLanguage();
                loadCategories();
            }
            selectedRowIndex = -1;
            firstRowsExpanded = false;
        } else if (resultCode == 2) {
            // Result code 2 reloads the grid from the favourites database and tells the user when
            // it is empty.
            FavouritesDbHelper db = new FavouritesDbHelper(this);
            articles = db.getAllArticles();
            gridAdapter = new ArticleAdapter(this, articles, primaryFont);
            gridView.setAdapter(gridAdapter);
            if (articles.size() == 0) {
                messageHelper.showMessage("No favorites to display.");
            }
        }
    }

    @Override
    public void onDataLoaded(ArrayList<?> items, String cacheKey, int page) {
        // The grid update goes through runOnUiThread, so views are touched on the UI thread
        // whatever thread the parser calls from. cacheKey and page are not used here.
        runOnUiThread(new ArticlesUpdater(this, items));
    }

    @Override
    public void onError(String message) {
        try {
            // The server error message appears only while the network is reported available. The
            // grid is always emptied with a fresh adapter, and the progress display is hidden.
            if (messageHelper.isNetworkAvailable()) {
                messageHelper.showMessage(getString(R.string.server_error_msg));
            }
            articles = new ArrayList<ArticleCls>();
            gridAdapter = new ArticleAdapter(this, articles, primaryFont);
            gridView.setAdapter(gridAdapter);
            messageHelper.hideProgress();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResult(String categoryName, int categoryIcon) {
        toggleMenu();

        // Menu labels are matched without regard to case against both the English and Hindi
        // strings for favourites, about and settings. Any other label is treated as a category
        // name.
        if (categoryName.equalsIgnoreCase(getString(R.string.favourites)) || categoryName.equalsIgnoreCase(getString(R.string.favourites_hindi))) {
            FavouritesDbHelper db = new FavouritesDbHelper(this);
            articles = db.getAllArticles();
            gridAdapter = new ArticleAdapter(this, articles, primaryFont);
            gridView.setAdapter(gridAdapter);
            if (primaryLanguage.equalsIgnoreCase("Hindi")) {
                setCategoryTitle(getString(R.string.favourites_hindi));
            } else {
                setCategoryTitle(getString(R.string.favourites));
            }
            // The English favourites string is stored whatever the display language is.
            currentCategoryName = getString(R.string.favourites);
            if (articles.size() == 0) {
                messageHelper.showMessage("No favorites to display.");
            }
        } else if (categoryName.equalsIgnoreCase(getString(R.string.about_us)) || categoryName.equalsIgnoreCase(getString(R.string.about_us_hindi))) {
            lastMenuTitle = getString(R.string.about_us);
            Intent settingsActivity = new Intent(AHome.this, AAboutUs.class);
            startActivity(settingsActivity);
        } else if (categoryName.equalsIgnoreCase(getString(R.string.settings)) || categoryName.equalsIgnoreCase(getString(R.string.settings_hindi))) {
            lastMenuTitle = getString(R.string.settings);
            Intent settingsActivity = new Intent(AHome.this, ASettings.class);
            // Settings is started for a result so that onActivityResult can react to a language
            // change.
            startActivityForResult(settingsActivity, 1);
        } else {

            if (!messageHelper.isNetworkAvailable()) {
                messageHelper.showNoNetworkMessage();
            }
            messageHelper.showProgress();

            currentCategoryName = categoryName;
            // The loop does not break, so the last of any duplicate names wins. With no match,
            // currentCategoryId keeps its earlier value, and the check below tests that value.
            for (CategoryCls category : categories) {
                if (category.getStrCategoryName().equalsIgnoreCase(categoryName)) {
                    currentCategoryId = category.getiCategoryId();
                }
            }

            // Ids of 0 or less, including the starting value -1, count as no category, and the
            // grid is emptied instead of loaded.
            if (currentCategoryId > 0) {
                loadRecipePage();
                setCategoryTitle(currentCategoryName);
            } else {

                messageHelper.showMessage(getString(R.string.server_error_msg));
                messageHelper.hideProgress();

                articles.clear();
                articles = new ArrayList<ArticleCls>();
                gridAdapter = new ArticleAdapter(this, articles, primaryFont);
                gridView.setAdapter(gridAdapter);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == menuButton) {
            toggleMenu();
        }
    }

    // Opens the sliding menu when closed, closes it otherwise
    public void toggleMenu() {

        if (!slidingLayer.isOpened()) {
            slidingLayer.openLayer(true);
        } else {
            slidingLayer.closeLayer(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open menu first and leaves the screen only when the menu is already
        // closed.
        if (slidingLayer.isOpened()) {
            slidingLayer.closeLayer(true);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onStart() {

        AnalyticsTracker.getInstance(this).startScreen(AppConstants.trackingId, "Home Activity");
        AnalyticsTracker.getInstance(this).sendScreenView("Recipe Home Grid");
        super.onStart();
    }

    @Override
    protected void onStop() {
        AnalyticsTracker.getInstance(this).stopScreen("Home Activity");
        super.onStop();
    }


    @Override
    protected void onResume() {
        savedPosition = resumePosition;
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Removes any pending refresh so the runnable, which was given this activity, does not run
        // after the activity is destroyed.
        adHandler.removeCallbacks(adRefreshTask);
        super.onDestroy();
    }


    @Override
    public void onAdClicked(Ad arg0) {

    }

    @Override
    public void onAdLoaded(Ad arg0) {
        // Clears the shared pending flag, then shows the interstitial 2 seconds later through
        // ShowInterstitialRunnable, with a Loading Ad message shown in the meantime.
        AppConstants.adLoadPending = false;

        Handler handler = new Handler();
        handler.postDelayed(new ShowInterstitialRunnable(this), 2000);
        messageHelper.showMessage("Loading Ad");
    }

    @Override
    public void onError(Ad arg0, AdError arg1) {
        // When a Facebook interstitial fails and the network is up, an AdMob interstitial is tried
        // if enabled. In every other case the next attempt is scheduled in 60 seconds.
        if (messageHelper.isNetworkAvailable()) {
            if (AppConstants.admobInterstitialEnabled) {
                loadAdMobInterstitial();
            } else {
                scheduleAdRefresh();
            }
        } else {
            scheduleAdRefresh();
        }
    }

    @Override
    public void onInterstitialDismissed(Ad arg0) {
        // Closing an interstitial starts the next 60 second ad cycle.
        scheduleAdRefresh();
    }

    @Override
    public void onInterstitialDisplayed(Ad arg0) {

    }

}
