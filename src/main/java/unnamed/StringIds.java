/*
 * Holds ninety-nine int constants whose values cover every number from 2131034112 to 2131034210
 * exactly once, but the fields are not declared in value order: the first field holds 2131034171,
 * and the lowest value sits on messenger_send_button_text further down. As compile-time constants
 * the literals are copied into any class that reads them, so a changed value reaches callers only
 * after they are recompiled. Because the values are distinct, any of them can serve together as
 * case labels in one switch without a duplicate-label error. No methods or state accompany the
 * constants.
 */
package unnamed;

/**
 * Final class reached only through its static fields; nothing here is computed at run time.
 */
public final class StringIds {
    /**
     * Starts a run of three consecutive values, 2131034171 to 2131034173, that continues through
     * the next two fields.
     */
    public static final int Admob_Id_banner = 2131034171;

    public static final int Admob_Id_fullscreen = 2131034172;

    public static final int Facebook_App_Id = 2131034173;

    /**
     * The abs__ fields span 2131034129 to 2131034141 with no gaps, though the search-view entries
     * below are not declared in value order.
     */
    public static final int abs__action_bar_home_description = 2131034129;

    public static final int abs__action_bar_up_description = 2131034130;

    public static final int abs__action_menu_overflow_description = 2131034131;

    public static final int abs__action_mode_done = 2131034132;

    public static final int abs__activity_chooser_view_see_all = 2131034133;

    public static final int abs__activitychooserview_choose_application = 2131034134;

    /**
     * Declared before its neighbours yet higher than them: this field is 2131034139, while the
     * query and search fields below are 2131034138 and 2131034137.
     */
    public static final int abs__searchview_description_clear = 2131034139;

    public static final int abs__searchview_description_query = 2131034138;

    public static final int abs__searchview_description_search = 2131034137;

    public static final int abs__searchview_description_submit = 2131034140;

    public static final int abs__searchview_description_voice = 2131034141;

    public static final int abs__shareactionprovider_share_with = 2131034135;

    public static final int abs__shareactionprovider_share_with_application = 2131034136;

    public static final int action_settings = 2131034170;

    public static final int ad_pref_json = 2131034210;

    public static final int already_registered = 2131034176;

    /**
     * app_name at 2131034169 sits between ga_trackingId at 2131034168 and action_settings at
     * 2131034170.
     */
    public static final int app_name = 2131034169;

    public static final int auth_client_needs_enabling_title = 2131034163;

    public static final int auth_client_needs_installation_title = 2131034164;

    public static final int auth_client_needs_update_title = 2131034165;

    public static final int auth_client_play_services_err_notification_msg = 2131034166;

    public static final int auth_client_requested_by_msg = 2131034167;

    public static final int auth_client_using_bad_version_title = 2131034162;

    /**
     * The com_facebook_ fields occupy 2131034113 to 2131034128, sixteen values counted as
     * 2131034128 - 2131034113 + 1.
     */
    public static final int com_facebook_image_download_unknown_error = 2131034126;

    public static final int com_facebook_internet_permission_error_message = 2131034124;

    public static final int com_facebook_internet_permission_error_title = 2131034123;

    public static final int com_facebook_like_button_liked = 2131034114;

    public static final int com_facebook_like_button_not_liked = 2131034113;

    public static final int com_facebook_loading = 2131034122;

    public static final int com_facebook_loginview_cancel_action = 2131034121;

    public static final int com_facebook_loginview_log_in_button = 2131034116;

    public static final int com_facebook_loginview_log_in_button_long = 2131034117;

    public static final int com_facebook_loginview_log_out_action = 2131034120;

    public static final int com_facebook_loginview_log_out_button = 2131034115;

    public static final int com_facebook_loginview_logged_in_as = 2131034118;

    public static final int com_facebook_loginview_logged_in_using_facebook = 2131034119;

    public static final int com_facebook_send_button_text = 2131034128;

    public static final int com_facebook_share_button_text = 2131034127;

    public static final int com_facebook_tooltip_default = 2131034125;

    /**
     * The common_google_play_services_ fields, together with common_signin_button_text and its
     * long form, fill 2131034142 to 2131034161 without gaps.
     */
    public static final int common_google_play_services_enable_button = 2131034148;

    public static final int common_google_play_services_enable_text = 2131034147;

    public static final int common_google_play_services_enable_title = 2131034146;

    public static final int common_google_play_services_install_button = 2131034145;

    public static final int common_google_play_services_install_text_phone = 2131034143;

    public static final int common_google_play_services_install_text_tablet = 2131034144;

    public static final int common_google_play_services_install_title = 2131034142;

    public static final int common_google_play_services_invalid_account_text = 2131034154;

    public static final int common_google_play_services_invalid_account_title = 2131034153;

    public static final int common_google_play_services_network_error_text = 2131034152;

    public static final int common_google_play_services_network_error_title = 2131034151;

    public static final int common_google_play_services_unknown_issue = 2131034155;

    public static final int common_google_play_services_unsupported_date_text = 2131034158;

    public static final int common_google_play_services_unsupported_text = 2131034157;

    public static final int common_google_play_services_unsupported_title = 2131034156;

    public static final int common_google_play_services_update_button = 2131034159;

    public static final int common_google_play_services_update_text = 2131034150;

    public static final int common_google_play_services_update_title = 2131034149;

    public static final int common_signin_button_text = 2131034160;

    public static final int common_signin_button_text_long = 2131034161;

    public static final int email = 2131034203;

    public static final int error_player = 2131034191;

    public static final int facebook = 2131034201;

    /**
     * favourites, settings and about_us each sit three below their _hindi counterparts, for
     * example 2131034200 - 2131034197 = 3.
     */
    public static final int favourites = 2131034197;

    public static final int favourites_hindi = 2131034200;

    public static final int ga_trackingId = 2131034168;

    /**
     * The gcm_ fields fill 2131034177 to 2131034182, continuing directly after already_registered
     * at 2131034176.
     */
    public static final int gcm_deleted = 2131034182;

    public static final int gcm_error = 2131034180;

    public static final int gcm_message = 2131034179;

    public static final int gcm_recoverable_error = 2131034181;

    public static final int gcm_registered = 2131034177;

    public static final int gcm_unregistered = 2131034178;

    /**
     * languageEnglish and languageHindi take the adjacent values 2131034193 and 2131034194.
     */
    public static final int languageEnglish = 2131034193;

    public static final int languageHindi = 2131034194;

    /**
     * Lowest value in the class, even though it is declared far from the start of the list.
     */
    public static final int messenger_send_button_text = 2131034112;

    public static final int more = 2131034205;

    public static final int network_error_msg = 2131034174;

    public static final int notification = 2131034206;

    public static final int options_clear = 2131034190;

    public static final int options_register = 2131034188;

    public static final int options_unregister = 2131034189;

    public static final int server_error_msg = 2131034175;

    public static final int server_register_error = 2131034186;

    /**
     * The server_ fields run from server_registering at 2131034183 to server_unregister_error at
     * 2131034187, and the options_ fields follow at 2131034188 to 2131034190.
     */
    public static final int server_registered = 2131034184;

    public static final int server_registering = 2131034183;

    public static final int server_unregister_error = 2131034187;

    public static final int server_unregistered = 2131034185;

    public static final int settings = 2131034196;

    public static final int settings_hindi = 2131034199;

    public static final int share = 2131034207;

    public static final int twitter = 2131034202;

    public static final int whatsapp = 2131034204;

    public static final int winjitAbout = 2131034208;

    public static final int xml_name_in_assets = 2131034192;

    public static final int about_us = 2131034195;

    public static final int about_us_hindi = 2131034198;

    /**
     * Next to last by value; the highest, 2131034210, belongs to ad_pref_json, declared much
     * earlier.
     */
    public static final int about_app = 2131034209;
}
