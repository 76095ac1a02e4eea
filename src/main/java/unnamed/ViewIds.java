/*
 * Holds two hundred twelve int constants whose values cover every number from 2131427328 to
 * 2131427539 exactly once, declared roughly in name order rather than value order. Value runs line
 * up with name groups: only abs__ fields and plain lowercase names sit below 2131427401, and every
 * field whose name starts with x holds 2131427401 or more. The literals are compile-time constants
 * copied into every reader, so renumbering here means recompiling the classes that use them. This
 * range does not overlap those of LayoutIds, StringIds or IntegerIds, so no value here equals one
 * of theirs.
 */
package unnamed;

/**
 * Final holder read as ViewIds.<name>; every value is fixed at compile time.
 */
public final class ViewIds {
    /**
     * Higher of the RelativeLayout pair despite being declared first: 2131427485 against
     * 2131427421 for RelativeLayout1.
     */
    public static final int RelativeLayout = 2131427485;

    public static final int RelativeLayout1 = 2131427421;

    public static final int TextvwnotiTitle = 2131427424;

    /**
     * The abs__ fields take 2131427328 to 2131427333 and then 2131427367 to 2131427400; the gap
     * between them holds plain lowercase names such as automatic, left and terrain.
     */
    public static final int abs__action_bar = 2131427383;

    public static final int abs__action_bar_container = 2131427382;

    public static final int abs__action_bar_subtitle = 2131427368;

    public static final int abs__action_bar_title = 2131427367;

    public static final int abs__action_context_bar = 2131427384;

    public static final int abs__action_menu_divider = 2131427330;

    public static final int abs__action_menu_presenter = 2131427331;

    /**
     * Same name as LayoutIds.abs__action_mode_bar but a different value, 2131427388 versus
     * 2130903046; the class qualifier selects which one a caller gets.
     */
    public static final int abs__action_mode_bar = 2131427388;

    public static final int abs__action_mode_bar_stub = 2131427387;

    public static final int abs__action_mode_close_button = 2131427371;

    public static final int abs__activity_chooser_view_content = 2131427372;

    public static final int abs__checkbox = 2131427379;

    public static final int abs__content = 2131427385;

    public static final int abs__default_activity_button = 2131427375;

    public static final int abs__expand_activities_button = 2131427373;

    /**
     * Lowest value in the class, 2131427328; abs__up follows at 2131427329.
     */
    public static final int abs__home = 2131427328;

    public static final int abs__icon = 2131427377;

    public static final int abs__image = 2131427374;

    public static final int abs__imageButton = 2131427369;

    public static final int abs__list_item = 2131427376;

    public static final int abs__progress_circular = 2131427332;

    public static final int abs__progress_horizontal = 2131427333;

    public static final int abs__radio = 2131427380;

    public static final int abs__search_badge = 2131427391;

    public static final int abs__search_bar = 2131427390;

    public static final int abs__search_button = 2131427392;

    public static final int abs__search_close_btn = 2131427397;

    public static final int abs__search_edit_frame = 2131427393;

    public static final int abs__search_go_btn = 2131427399;

    public static final int abs__search_mag_icon = 2131427394;

    public static final int abs__search_plate = 2131427395;

    public static final int abs__search_src_text = 2131427396;

    public static final int abs__search_voice_btn = 2131427400;

    public static final int abs__shortcut = 2131427381;

    public static final int abs__split_action_bar = 2131427386;

    public static final int abs__submit_area = 2131427398;

    public static final int abs__textButton = 2131427370;

    public static final int abs__title = 2131427378;

    public static final int abs__up = 2131427329;

    /**
     * auto and middle, at 2131427365 and 2131427366, end the run of plain lowercase names that
     * begins with automatic at 2131427334.
     */
    public static final int auto = 2131427365;

    public static final int automatic = 2131427334;

    public static final int bottom = 2131427346;

    public static final int box_count = 2131427343;

    /**
     * The four bt_ buttons take 2131427481 to 2131427484; with tv_twitter_username,
     * et_twitter_status_message, iv_twitter_post_image and tv_twitter_character_count they form
     * one unbroken block starting at 2131427477.
     */
    public static final int bt_twitter_post_tweet = 2131427481;

    public static final int bt_twitter_signin_cancel = 2131427484;

    public static final int bt_twitter_signin_change = 2131427483;

    public static final int bt_twitter_signin_continue = 2131427482;

    public static final int but = 2131427432;

    /**
     * but1 holds 2131427428, four below but at 2131427432, with textView1, imageVie and
     * xlinlayUserRegister between them.
     */
    public static final int but1 = 2131427428;

    public static final int button = 2131427344;

    public static final int center = 2131427349;

    /**
     * The com_facebook_ fields fill 2131427443 to 2131427449 with no gaps, in an order unrelated
     * to their declaration order.
     */
    public static final int com_facebook_body_frame = 2131427445;

    public static final int com_facebook_button_xout = 2131427447;

    public static final int com_facebook_fragment_container = 2131427443;

    public static final int com_facebook_login_activity_progress_bar = 2131427444;

    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131427449;

    public static final int com_facebook_tooltip_bubble_view_text_body = 2131427448;

    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131427446;

    /**
     * Same name as LayoutIds.custom_notification (2130903071) but a different value;
     * notification_image and notification_text follow it at 2131427451 and 2131427452.
     */
    public static final int custom_notification = 2131427450;

    public static final int dialogButtonOK = 2131427490;

    public static final int disableHome = 2131427355;

    public static final int display_always = 2131427335;

    public static final int edit_query = 2131427389;

    public static final int et_twitter_status_message = 2131427478;

    public static final int homeAsUp = 2131427356;

    public static final int hybrid = 2131427361;

    /**
     * imageFirstArrow and imageSecondArrow sit four apart, at 2131427522 and 2131427526, with
     * linear_scroll, rellaySecond and textViewTitle between them.
     */
    public static final int imageFirstArrow = 2131427522;

    public static final int imageSecondArrow = 2131427526;

    public static final int imageVie = 2131427430;

    public static final int imageView1 = 2131427402;

    public static final int imageViewOffOn = 2131427426;

    public static final int imgvw_splash_logo = 2131427438;

    public static final int imgvw_sweet = 2131427439;

    public static final int inline = 2131427347;

    public static final int iv_twitter_post_image = 2131427479;

    public static final int large = 2131427337;

    public static final int left = 2131427350;

    public static final int linearFirst = 2131427520;

    public static final int linearLaydeletfile = 2131427427;

    public static final int linearLaynotisound = 2131427423;

    public static final int linearLayout1 = 2131427422;

    /**
     * Highest value in the class, 2131427539, so the class spans 2131427539 - 2131427328 + 1 = 212
     * values, one per field.
     */
    public static final int linear_listview = 2131427539;

    public static final int linear_scroll = 2131427523;

    public static final int linear_scroll_third = 2131427527;

    public static final int linlayScrlParent = 2131427453;

    public static final int listMode = 2131427353;

    /**
     * main_layout at 2131427489 sits between xRellayAshare at 2131427488 and dialogButtonOK at
     * 2131427490.
     */
    public static final int main_layout = 2131427489;

    public static final int messenger_send_button = 2131427487;

    public static final int middle = 2131427366;

    public static final int never_display = 2131427336;

    public static final int none = 2131427362;

    public static final int normal = 2131427338;

    public static final int notification_image = 2131427451;

    public static final int notification_text = 2131427452;

    public static final int open_graph = 2131427340;

    public static final int page = 2131427341;

    public static final int rellaySecond = 2131427524;

    public static final int rellparent = 2131427457;

    public static final int right = 2131427351;

    public static final int satellite = 2131427363;

    public static final int scrollView1 = 2131427455;

    public static final int showCustom = 2131427357;

    public static final int showHome = 2131427358;

    public static final int showTitle = 2131427359;

    /**
     * slidingLayer at 2131427537 sits between xtxtvwMenu at 2131427536 and xlinlaylstvw at
     * 2131427538.
     */
    public static final int slidingLayer = 2131427537;

    public static final int small = 2131427339;

    public static final int standard = 2131427345;

    public static final int tabMode = 2131427354;

    public static final int terrain = 2131427364;

    public static final int textView1 = 2131427429;

    public static final int textView2 = 2131427434;

    public static final int textViewItemName = 2131427528;

    public static final int textViewName = 2131427521;

    public static final int textViewTitle = 2131427525;

    public static final int textVinotisoundstatus = 2131427425;

    public static final int top = 2131427348;

    public static final int tv_twitter_character_count = 2131427480;

    public static final int tv_twitter_username = 2131427477;

    public static final int unknown = 2131427342;

    public static final int useLogo = 2131427360;

    /**
     * viewPager at 2131427419 falls between xrellayDetailsParent at 2131427418 and xgrdvwHome at
     * 2131427420.
     */
    public static final int viewPager = 2131427419;

    public static final int wrap_content = 2131427352;

    public static final int xLinlayListItem = 2131427534;

    public static final int xRellayAshare = 2131427488;

    public static final int xRellayVideo = 2131427462;

    public static final int xSlidingLayout = 2131427417;

    public static final int xbtnShareMore = 2131427500;

    public static final int xdummyview = 2131427454;

    public static final int xgrdvwHome = 2131427420;

    /**
     * Ten ximgvw fields fill 2131427467 to 2131427476 without gaps, from ximgvwAnim to
     * ximgvwShareCut, directly after xlinlayAnim at 2131427466.
     */
    public static final int ximgvwAnim = 2131427467;

    public static final int ximgvwAnimCut = 2131427475;

    public static final int ximgvwApplogo = 2131427406;

    public static final int ximgvwBack = 2131427441;

    public static final int ximgvwFav = 2131427474;

    /**
     * ximgvwFb, ximgvwTw and ximgvwWh, at 2131427493, 2131427495 and 2131427498, are each followed
     * one later by the matching xtxtvwshare field; xtxtvwsharemail at 2131427497 sits between the
     * second and third pairs.
     */
    public static final int ximgvwFb = 2131427493;

    public static final int ximgvwFont = 2131427469;

    public static final int ximgvwGridImage = 2131427486;

    public static final int ximgvwMail = 2131427473;

    public static final int ximgvwMore = 2131427414;

    public static final int ximgvwRegister = 2131427433;

    public static final int ximgvwShare = 2131427468;

    public static final int ximgvwShareCut = 2131427476;

    public static final int ximgvwTw = 2131427495;

    public static final int ximgvwTwitter = 2131427471;

    public static final int ximgvwVideo = 2131427463;

    public static final int ximgvwVideoPlaybtn = 2131427464;

    public static final int ximgvwWh = 2131427498;

    public static final int ximgvwWhatsapp = 2131427472;

    public static final int ximgvwfb = 2131427470;

    public static final int ximgvwmenubutton = 2131427412;

    public static final int ximgvwslidemenulistchildimage = 2131427533;

    public static final int ximgvwslidemenulistgroupimage = 2131427531;

    public static final int ximgvwwinjitlogo = 2131427407;

    public static final int xlinlayAdview = 2131427415;

    public static final int xlinlayAnim = 2131427466;

    public static final int xlinlayAnimCut = 2131427456;

    public static final int xlinlayButtonArrangment = 2131427510;

    public static final int xlinlayFacebookLogin = 2131427517;

    public static final int xlinlayFirstRow = 2131427519;

    public static final int xlinlayImg = 2131427535;

    public static final int xlinlayLogo = 2131427401;

    public static final int xlinlayTitle = 2131427458;

    public static final int xlinlayUserRegister = 2131427431;

    public static final int xlinlayapp = 2131427405;

    public static final int xlinlaylstvw = 2131427538;

    public static final int xnotificationpager = 2131427491;

    /**
     * The xpush fields run from xpushtxtvwRegistrationHeading at 2131427503 to xpushbtnRegister at
     * 2131427512, interleaved with xrellayLoginForm at 2131427504 and xlinlayButtonArrangment at
     * 2131427510.
     */
    public static final int xpushCheckBox = 2131427509;

    public static final int xpushbtnRegister = 2131427512;

    public static final int xpushbtnSkip = 2131427511;

    public static final int xpushedtEmaiId = 2131427507;

    public static final int xpushedtName = 2131427506;

    public static final int xpushedtlocation = 2131427508;

    public static final int xpushtxtvwRegister = 2131427505;

    public static final int xpushtxtvwRegistrationHeading = 2131427503;

    /**
     * xradioGroup at 2131427435 directly precedes the two xradiobtn fields at 2131427436 and
     * 2131427437.
     */
    public static final int xradioGroup = 2131427435;

    public static final int xradiobtnEnglish = 2131427436;

    public static final int xradiobtnHindi = 2131427437;

    public static final int xrellayBack = 2131427409;

    public static final int xrellayBaseParent = 2131427408;

    public static final int xrellayChildViews = 2131427416;

    public static final int xrellayDetailsParent = 2131427418;

    /**
     * xrellayDivider, xvwDividerLeft, xtxtvwOr and xvwDividerRight take 2131427513 to 2131427516
     * in that order.
     */
    public static final int xrellayDivider = 2131427513;

    public static final int xrellayLoginForm = 2131427504;

    public static final int xrellaySlideItem = 2131427529;

    public static final int xrellayTopTitle = 2131427502;

    public static final int xrellaytitlebar = 2131427411;

    public static final int xrellayyoutubeparent = 2131427440;

    /**
     * xtxtnotificationcounter at 2131427492 directly follows xnotificationpager at 2131427491.
     */
    public static final int xtxtnotificationcounter = 2131427492;

    public static final int xtxtvwAboutapp = 2131427403;

    public static final int xtxtvwAuthor = 2131427460;

    public static final int xtxtvwCategoryTitle = 2131427410;

    public static final int xtxtvwDate = 2131427461;

    public static final int xtxtvwFacebookDetails = 2131427518;

    public static final int xtxtvwHeader = 2131427413;

    public static final int xtxtvwMenu = 2131427536;

    public static final int xtxtvwMsg = 2131427501;

    public static final int xtxtvwOr = 2131427515;

    public static final int xtxtvwTitle = 2131427459;

    public static final int xtxtvwaboutwinjit = 2131427404;

    public static final int xtxtvwsharefb = 2131427494;

    public static final int xtxtvwsharemail = 2131427497;

    public static final int xtxtvwsharetw = 2131427496;

    public static final int xtxtvwsharewh = 2131427499;

    /**
     * The slide-menu list fields run group title, group image, child title, child image from
     * 2131427530 to 2131427533, directly after xrellaySlideItem at 2131427529.
     */
    public static final int xtxtvwslidemenulistchildtitle = 2131427532;

    public static final int xtxtvwslidemenulistgrouptitle = 2131427530;

    public static final int xvwDividerLeft = 2131427514;

    public static final int xvwDividerRight = 2131427516;

    public static final int xwebvwDesc = 2131427465;

    /**
     * Last declared field; its value 2131427442 falls between ximgvwBack at 2131427441 and the
     * com_facebook_ block starting at 2131427443.
     */
    public static final int youtube_view = 2131427442;
}
