/*
 * Holds style resource ids as int constants, one per style name, with no methods. Each value is a
 * literal in a static final field, so javac copies it into every class that reads it: a changed
 * value reaches only code recompiled against this class. Nothing here relates one id to another;
 * shared name prefixes are naming only.
 */
package unnamed;

public final class StyleIds {
    /**
     * New entries keep the list's order by name; their value need not follow the neighbours', as
     * the jump from AppTheme to MessengerButton shows.
     */
    public static final int AppBaseTheme = 0x7f06006e;
    public static final int AppTheme = 0x7f06006f;
    /**
     * Constants are ordered by case-sensitive name, not by value: MessengerButtonText (0x7f060007)
     * sits before MessengerButton_Blue (0x7f060001) because '_' sorts after 'T', and lowercase
     * names come last.
     */
    public static final int MessengerButton = 0x7f060000;
    /**
     * The Text ids mirror the button ids one for one: plain, then Blue and White, each plain,
     * Large and Small.
     */
    public static final int MessengerButtonText = 0x7f060007;
    public static final int MessengerButtonText_Blue = 0x7f060008;
    public static final int MessengerButtonText_Blue_Large = 0x7f060009;
    public static final int MessengerButtonText_Blue_Small = 0x7f06000a;
    public static final int MessengerButtonText_White = 0x7f06000b;
    public static final int MessengerButtonText_White_Large = 0x7f06000c;
    public static final int MessengerButtonText_White_Small = 0x7f06000d;
    public static final int MessengerButton_Blue = 0x7f060001;
    public static final int MessengerButton_Blue_Large = 0x7f060002;
    public static final int MessengerButton_Blue_Small = 0x7f060003;
    public static final int MessengerButton_White = 0x7f060004;
    public static final int MessengerButton_White_Large = 0x7f060005;
    public static final int MessengerButton_White_Small = 0x7f060006;
    /**
     * Notification names sort between Messenger and Sherlock, yet these two hold the highest
     * values in the class.
     */
    public static final int NotificationText = 0x7f060070;
    public static final int NotificationTitle = 0x7f060071;
    /**
     * The triple-underscore Sherlock___ names are separate ids from the similarly worded ones
     * below: Sherlock___Widget_ActionBar is 0x7f060016 while Widget_Sherlock_ActionBar is
     * 0x7f060017.
     */
    public static final int Sherlock___TextAppearance_Small = 0x7f06005b;
    public static final int Sherlock___Theme = 0x7f060066;
    public static final int Sherlock___Theme_DarkActionBar = 0x7f060068;
    public static final int Sherlock___Theme_Light = 0x7f060067;
    public static final int Sherlock___Widget_ActionBar = 0x7f060016;
    public static final int Sherlock___Widget_ActionMode = 0x7f06002b;
    public static final int Sherlock___Widget_ActivityChooserView = 0x7f060033;
    public static final int Sherlock___Widget_Holo_DropDownItem = 0x7f06003e;
    public static final int Sherlock___Widget_Holo_ListView = 0x7f06003b;
    public static final int Sherlock___Widget_Holo_Spinner = 0x7f060038;
    public static final int Sherlock___Widget_SearchAutoCompleteTextView = 0x7f060048;
    /**
     * TextAppearance ids come in families that differ by a suffix; where an _Inverse or Light form
     * exists it has its own value, for instance ActionBar_Title 0x7f06004c and
     * ActionBar_Title_Inverse 0x7f06004d.
     */
    public static final int TextAppearance_Sherlock = 0x7f06005f;
    public static final int TextAppearance_Sherlock_Light_SearchResult = 0x7f060063;
    public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 0x7f060065;
    public static final int TextAppearance_Sherlock_Light_SearchResult_Title = 0x7f060064;
    public static final int TextAppearance_Sherlock_Light_Small = 0x7f06005d;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 0x7f060056;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 0x7f060058;
    public static final int TextAppearance_Sherlock_SearchResult = 0x7f060060;
    public static final int TextAppearance_Sherlock_SearchResult_Subtitle = 0x7f060062;
    public static final int TextAppearance_Sherlock_SearchResult_Title = 0x7f060061;
    public static final int TextAppearance_Sherlock_Small = 0x7f06005c;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 0x7f06004b;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 0x7f06004e;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 0x7f06004f;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 0x7f06004c;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 0x7f06004d;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 0x7f060052;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 0x7f060053;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 0x7f060050;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 0x7f060051;
    public static final int TextAppearance_Sherlock_Widget_DropDownHint = 0x7f06005e;
    public static final int TextAppearance_Sherlock_Widget_DropDownItem = 0x7f06005a;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu = 0x7f060054;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 0x7f060055;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 0x7f060057;
    public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 0x7f060059;
    /**
     * Five Theme ids: a base, Light, Light_DarkActionBar and the two NoActionBar forms.
     */
    public static final int Theme_Sherlock = 0x7f060069;
    public static final int Theme_Sherlock_Light = 0x7f06006a;
    public static final int Theme_Sherlock_Light_DarkActionBar = 0x7f06006b;
    public static final int Theme_Sherlock_Light_NoActionBar = 0x7f06006d;
    public static final int Theme_Sherlock_NoActionBar = 0x7f06006c;
    /**
     * Widget stands alone; in the Widget_Sherlock run the Light forms sit together in the middle,
     * since 'Light' sorts between 'DropDownItem' and 'ListPopupWindow'.
     */
    public static final int Widget = 0x7f060015;
    public static final int Widget_Sherlock_ActionBar = 0x7f060017;
    public static final int Widget_Sherlock_ActionBar_Solid = 0x7f060018;
    public static final int Widget_Sherlock_ActionBar_TabBar = 0x7f06001f;
    public static final int Widget_Sherlock_ActionBar_TabText = 0x7f060022;
    public static final int Widget_Sherlock_ActionBar_TabView = 0x7f06001c;
    public static final int Widget_Sherlock_ActionButton = 0x7f060025;
    public static final int Widget_Sherlock_ActionButton_CloseMode = 0x7f060027;
    public static final int Widget_Sherlock_ActionButton_Overflow = 0x7f060029;
    public static final int Widget_Sherlock_ActionMode = 0x7f06002c;
    public static final int Widget_Sherlock_ActivityChooserView = 0x7f060034;
    public static final int Widget_Sherlock_Button_Small = 0x7f060036;
    public static final int Widget_Sherlock_DropDownItem_Spinner = 0x7f06003f;
    public static final int Widget_Sherlock_Light_ActionBar = 0x7f060019;
    public static final int Widget_Sherlock_Light_ActionBar_Solid = 0x7f06001a;
    public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 0x7f06001b;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar = 0x7f060020;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 0x7f060021;
    public static final int Widget_Sherlock_Light_ActionBar_TabText = 0x7f060023;
    public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 0x7f060024;
    public static final int Widget_Sherlock_Light_ActionBar_TabView = 0x7f06001d;
    public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 0x7f06001e;
    public static final int Widget_Sherlock_Light_ActionButton = 0x7f060026;
    public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 0x7f060028;
    public static final int Widget_Sherlock_Light_ActionButton_Overflow = 0x7f06002a;
    public static final int Widget_Sherlock_Light_ActionMode = 0x7f06002d;
    public static final int Widget_Sherlock_Light_ActionMode_Inverse = 0x7f06002e;
    public static final int Widget_Sherlock_Light_ActivityChooserView = 0x7f060035;
    public static final int Widget_Sherlock_Light_Button_Small = 0x7f060037;
    public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 0x7f060040;
    public static final int Widget_Sherlock_Light_ListPopupWindow = 0x7f060030;
    public static final int Widget_Sherlock_Light_ListView_DropDown = 0x7f06003d;
    public static final int Widget_Sherlock_Light_PopupMenu = 0x7f060032;
    public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 0x7f060042;
    public static final int Widget_Sherlock_Light_ProgressBar = 0x7f060044;
    public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 0x7f060046;
    public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 0x7f06004a;
    public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 0x7f06003a;
    public static final int Widget_Sherlock_ListPopupWindow = 0x7f06002f;
    public static final int Widget_Sherlock_ListView_DropDown = 0x7f06003c;
    public static final int Widget_Sherlock_PopupMenu = 0x7f060031;
    public static final int Widget_Sherlock_PopupWindow_ActionMode = 0x7f060041;
    public static final int Widget_Sherlock_ProgressBar = 0x7f060043;
    public static final int Widget_Sherlock_ProgressBar_Horizontal = 0x7f060045;
    public static final int Widget_Sherlock_SearchAutoCompleteTextView = 0x7f060049;
    public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 0x7f060039;
    public static final int Widget_Sherlock_TextView_SpinnerItem = 0x7f060047;
    /**
     * The six com_facebook_ ids cover buttons and two loginview styles; their values, 0x7f06000f
     * to 0x7f060014, come just after tooltip_bubble_text's 0x7f06000e.
     */
    public static final int com_facebook_button = 0x7f06000f;
    public static final int com_facebook_button_like = 0x7f060010;
    public static final int com_facebook_button_send = 0x7f060013;
    public static final int com_facebook_button_share = 0x7f060014;
    public static final int com_facebook_loginview_default_style = 0x7f060011;
    public static final int com_facebook_loginview_silver_style = 0x7f060012;
    /**
     * Last by name, but its value falls between the Messenger ids and the com_facebook_ ones.
     */
    public static final int tooltip_bubble_text = 0x7f06000e;
}
