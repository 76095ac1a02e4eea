/*
 * Declares int constants, one per name, each a compile-time value inlined into any class that
 * reads it. Values fall into prefix runs: com_facebook_ entries lowest, then abs__ and common_
 * entries, then the unprefixed names. A few abs__ and common_ entries sit after those at the top
 * of the range.
 */
package unnamed;

public final class ColorIds {
    /**
     * Declaration order differs from value order: Brown_light is declared first but holds
     * 0x7f070035, the last of the unprefixed names, which fill 0x7f07001d through 0x7f070035
     * without gaps.
     */
    public static final int Brown_light = 0x7f070035;
    public static final int CategorySelected = 0x7f070020;
    public static final int CategorybarBackColor = 0x7f07001e;
    public static final int TopbarBackColor = 0x7f07001d;
    /**
     * The abs__ entries form two runs: 0x7f07000d to 0x7f070012 for the background and
     * bright_foreground names, and 0x7f070036 to 0x7f070039 for the four primary_text names.
     */
    public static final int abs__background_holo_dark = 0x7f07000d;
    public static final int abs__background_holo_light = 0x7f07000e;
    public static final int abs__bright_foreground_disabled_holo_dark = 0x7f070011;
    public static final int abs__bright_foreground_disabled_holo_light = 0x7f070012;
    public static final int abs__bright_foreground_holo_dark = 0x7f07000f;
    public static final int abs__bright_foreground_holo_light = 0x7f070010;
    public static final int abs__primary_text_disable_only_holo_dark = 0x7f070036;
    public static final int abs__primary_text_disable_only_holo_light = 0x7f070037;
    public static final int abs__primary_text_holo_dark = 0x7f070038;
    public static final int abs__primary_text_holo_light = 0x7f070039;
    public static final int amber = 0x7f070023;
    public static final int amber_light = 0x7f070024;
    public static final int back_gray = 0x7f070034;
    public static final int back_sepia = 0x7f070031;
    public static final int back_white = 0x7f070033;
    public static final int base_gray = 0x7f07002d;
    public static final int base_sepia = 0x7f070030;
    public static final int base_white = 0x7f070032;
    public static final int black = 0x7f070021;
    public static final int black_light = 0x7f070028;
    public static final int blue_title = 0x7f07002c;
    public static final int brown = 0x7f070029;
    public static final int color1 = 0x7f070025;
    public static final int color2 = 0x7f070026;
    /**
     * The thirteen com_facebook_ entries take the lowest values in the class, 0x7f070000 through
     * 0x7f07000c, with no gaps.
     */
    public static final int com_facebook_blue = 0x7f070000;
    public static final int com_facebook_button_background_color = 0x7f070005;
    public static final int com_facebook_button_background_color_disabled = 0x7f070006;
    public static final int com_facebook_button_background_color_pressed = 0x7f070007;
    public static final int com_facebook_button_like_background_color_selected = 0x7f070008;
    public static final int com_facebook_button_login_silver_background_color = 0x7f070009;
    public static final int com_facebook_button_login_silver_background_color_pressed = 0x7f07000a;
    public static final int com_facebook_button_send_background_color = 0x7f07000b;
    public static final int com_facebook_button_send_background_color_pressed = 0x7f07000c;
    public static final int com_facebook_likeboxcountview_border_color = 0x7f070002;
    public static final int com_facebook_likeboxcountview_text_color = 0x7f070003;
    public static final int com_facebook_likeview_text_color = 0x7f070001;
    public static final int com_facebook_share_button_text_color = 0x7f070004;
    public static final int common_action_bar_splitter = 0x7f07001c;
    /**
     * The common_signin_btn_ dark and light text entries and the default background run 0x7f070013
     * to 0x7f07001b, with common_action_bar_splitter next at 0x7f07001c.
     * common_signin_btn_text_dark and _light instead hold 0x7f07003a and 0x7f07003b, the two
     * largest values here.
     */
    public static final int common_signin_btn_dark_text_default = 0x7f070013;
    public static final int common_signin_btn_dark_text_disabled = 0x7f070015;
    public static final int common_signin_btn_dark_text_focused = 0x7f070016;
    public static final int common_signin_btn_dark_text_pressed = 0x7f070014;
    public static final int common_signin_btn_default_background = 0x7f07001b;
    public static final int common_signin_btn_light_text_default = 0x7f070017;
    public static final int common_signin_btn_light_text_disabled = 0x7f070019;
    public static final int common_signin_btn_light_text_focused = 0x7f07001a;
    public static final int common_signin_btn_light_text_pressed = 0x7f070018;
    public static final int common_signin_btn_text_dark = 0x7f07003a;
    public static final int common_signin_btn_text_light = 0x7f07003b;
    public static final int divider_color = 0x7f07001f;
    public static final int gray_2 = 0x7f07002b;
    public static final int gray_bottom = 0x7f07002e;
    public static final int green_light = 0x7f070027;
    public static final int transappblue = 0x7f07002f;
    public static final int white = 0x7f070022;
    public static final int yellow_grid = 0x7f07002a;
}
