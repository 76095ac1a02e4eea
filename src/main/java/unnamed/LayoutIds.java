/*
 * Holds fifty-four int constants whose values run consecutively from 2130903040 to 2130903093, one
 * per field in declaration order, so no two fields share a value. Each is a compile-time constant,
 * so a class that reads one gets the literal copied into its own class file and must be recompiled
 * before it sees a changed value here. The class holds no state beyond these constants and defines
 * no methods.
 */
package unnamed;

/**
 * Final, and read only through its static fields as LayoutIds.<name>; every value is fixed at
 * compile time.
 */
public final class LayoutIds {
    /**
     * Lowest value in the class; each following field adds one, so the last field, sliding_layout,
     * is 2130903040 + 53 = 2130903093.
     */
    public static final int abs__action_bar_home = 2130903040;

    public static final int abs__action_bar_tab = 2130903041;

    public static final int abs__action_bar_tab_bar_view = 2130903042;

    public static final int abs__action_bar_title_item = 2130903043;

    public static final int abs__action_menu_item_layout = 2130903044;

    public static final int abs__action_menu_layout = 2130903045;

    /**
     * Shares its name with ViewIds.abs__action_mode_bar but holds 2130903046 rather than
     * 2131427388, so the class qualifier decides which value a caller gets.
     */
    public static final int abs__action_mode_bar = 2130903046;

    public static final int abs__action_mode_close_item = 2130903047;

    public static final int abs__activity_chooser_view = 2130903048;

    public static final int abs__activity_chooser_view_list_item = 2130903049;

    public static final int abs__list_menu_item_checkbox = 2130903050;

    public static final int abs__list_menu_item_icon = 2130903051;

    public static final int abs__list_menu_item_radio = 2130903052;

    public static final int abs__popup_menu_item_layout = 2130903053;

    public static final int abs__screen_action_bar = 2130903054;

    public static final int abs__screen_action_bar_overlay = 2130903055;

    public static final int abs__screen_simple = 2130903056;

    public static final int abs__screen_simple_overlay_action_mode = 2130903057;

    public static final int abs__search_dropdown_item_icons_2line = 2130903058;

    public static final int abs__search_view = 2130903059;

    public static final int abs__simple_dropdown_hint = 2130903060;

    /**
     * The values stay consecutive across the change of name prefix here: the field before is
     * 2130903060 and this one is 2130903061.
     */
    public static final int activity_about = 2130903061;

    public static final int activity_base = 2130903062;

    public static final int activity_details = 2130903063;

    public static final int activity_home = 2130903064;

    public static final int activity_settings = 2130903065;

    public static final int activity_splash = 2130903066;

    public static final int activity_video_youtube = 2130903067;

    public static final int com_facebook_activity_layout = 2130903068;

    public static final int com_facebook_login_fragment = 2130903069;

    public static final int com_facebook_tooltip_bubble = 2130903070;

    /**
     * Same name as ViewIds.custom_notification, whose value is 2131427450; the two are separate
     * ints despite the shared name.
     */
    public static final int custom_notification = 2130903071;

    public static final int details_view = 2130903072;

    public static final int dialog_twitter_post = 2130903073;

    public static final int dialog_twitter_signin = 2130903074;

    public static final int grid_item = 2130903075;

    public static final int messenger_button_send_blue_large = 2130903076;

    public static final int messenger_button_send_blue_round = 2130903077;

    public static final int messenger_button_send_blue_small = 2130903078;

    public static final int messenger_button_send_white_large = 2130903079;

    public static final int messenger_button_send_white_round = 2130903080;

    public static final int messenger_button_send_white_small = 2130903081;

    public static final int notification_popup_dialog = 2130903082;

    public static final int notification_popup_dialog_item = 2130903083;

    public static final int pushnotification_loginform = 2130903084;

    public static final int row_first = 2130903085;

    public static final int row_second = 2130903086;

    public static final int row_third = 2130903087;

    public static final int sherlock_spinner_dropdown_item = 2130903088;

    public static final int sherlock_spinner_item = 2130903089;

    public static final int slide_list_group = 2130903090;

    public static final int slide_list_item = 2130903091;

    public static final int slidemenu_listitem = 2130903092;

    /**
     * Last and highest value; a field added after it keeps the run unbroken only if it takes
     * 2130903094.
     */
    public static final int sliding_layout = 2130903093;
}
