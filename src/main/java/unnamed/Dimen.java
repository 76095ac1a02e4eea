/*
 * Declares int constants, one per name, inlined by the compiler into classes that read them. Their
 * values fill 0x7f080000 through 0x7f08003a exactly once each, in three unbroken prefix runs:
 * com_facebook_ first, then abs__, then the unprefixed names.
 */
package unnamed;

public final class Dimen {
    /**
     * The fifteen abs__ entries hold 0x7f080013 through 0x7f080021, starting with
     * abs__config_prefDialogWidth, which is declared eighth among them.
     */
    public static final int abs__action_bar_default_height = 0x7f080014;
    public static final int abs__action_bar_icon_vertical_padding = 0x7f080015;
    public static final int abs__action_bar_subtitle_bottom_margin = 0x7f080019;
    public static final int abs__action_bar_subtitle_text_size = 0x7f080017;
    public static final int abs__action_bar_subtitle_top_margin = 0x7f080018;
    public static final int abs__action_bar_title_text_size = 0x7f080016;
    public static final int abs__action_button_min_width = 0x7f08001a;
    public static final int abs__config_prefDialogWidth = 0x7f080013;
    public static final int abs__dialog_min_width_major = 0x7f080020;
    public static final int abs__dialog_min_width_minor = 0x7f080021;
    public static final int abs__dropdownitem_icon_width = 0x7f08001d;
    public static final int abs__dropdownitem_text_padding_left = 0x7f08001b;
    public static final int abs__dropdownitem_text_padding_right = 0x7f08001c;
    public static final int abs__search_view_preferred_width = 0x7f08001f;
    public static final int abs__search_view_text_min_width = 0x7f08001e;
    /**
     * The unprefixed entries take 0x7f080022 through 0x7f08003a. They are the two activity margins
     * plus every name declared from coverflow_title_size to title_text, and home_text holds the
     * largest value.
     */
    public static final int activity_horizontal_margin = 0x7f080022;
    public static final int activity_vertical_margin = 0x7f080023;
    /**
     * The nineteen com_facebook_ entries take the lowest values, 0x7f080000 through 0x7f080012,
     * and the small, normal and large profilepictureview preset sizes hold 0x7f080009, 0x7f08000a
     * and 0x7f08000b.
     */
    public static final int com_facebook_likeboxcountview_border_radius = 0x7f080005;
    public static final int com_facebook_likeboxcountview_border_width = 0x7f080006;
    public static final int com_facebook_likeboxcountview_caret_height = 0x7f080004;
    public static final int com_facebook_likeboxcountview_caret_width = 0x7f080003;
    public static final int com_facebook_likeboxcountview_text_padding = 0x7f080008;
    public static final int com_facebook_likeboxcountview_text_size = 0x7f080007;
    public static final int com_facebook_likeview_edge_padding = 0x7f080001;
    public static final int com_facebook_likeview_internal_padding = 0x7f080002;
    public static final int com_facebook_likeview_text_size = 0x7f080000;
    public static final int com_facebook_profilepictureview_preset_size_large = 0x7f08000b;
    public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f08000a;
    public static final int com_facebook_profilepictureview_preset_size_small = 0x7f080009;
    public static final int com_facebook_share_button_compound_drawable_padding = 0x7f08000c;
    public static final int com_facebook_share_button_padding_bottom = 0x7f08000d;
    public static final int com_facebook_share_button_padding_left = 0x7f08000e;
    public static final int com_facebook_share_button_padding_right = 0x7f08000f;
    public static final int com_facebook_share_button_padding_top = 0x7f080010;
    public static final int com_facebook_share_button_text_size = 0x7f080011;
    public static final int com_facebook_tooltip_horizontal_padding = 0x7f080012;
    public static final int coverflow_title_size = 0x7f080029;
    public static final int header_bar_category_size = 0x7f08002a;
    public static final int header_bar_title_size = 0x7f080028;
    public static final int home_text = 0x7f08003a;
    /**
     * img_height is declared before img_width yet holds the larger value, 0x7f080032 against
     * 0x7f080031, so position in the list gives no hint of value.
     */
    public static final int img_height = 0x7f080032;
    public static final int img_width = 0x7f080031;
    public static final int large_text = 0x7f080030;
    public static final int margin_sharing = 0x7f080035;
    public static final int medium_text = 0x7f08002f;
    public static final int menu_margin = 0x7f080038;
    public static final int menulist_text = 0x7f08002b;
    public static final int news_list_date_name_size = 0x7f080027;
    public static final int news_list_title_name_size = 0x7f080026;
    public static final int notification_pager_height = 0x7f08002c;
    /**
     * padding, padding_neg_top and padding_top are three separate entries at 0x7f080033,
     * 0x7f080036 and 0x7f080037, and nothing in this class ties their values together.
     */
    public static final int padding = 0x7f080033;
    public static final int padding_neg_top = 0x7f080036;
    public static final int padding_top = 0x7f080037;
    public static final int quickplay_offset = 0x7f080034;
    public static final int slide_list_child_name_size = 0x7f080025;
    public static final int slide_list_group_name_size = 0x7f080024;
    public static final int small_text = 0x7f08002e;
    public static final int text_size = 0x7f08002d;
    public static final int title_text = 0x7f080039;
}
