/*
 * Eight int constants, inlined by the compiler into their readers: six abs__ entries holding
 * 0x7f090000 through 0x7f090005 and two ga_ entries at 0x7f090006 and 0x7f090007.
 */
package unnamed;

public final class Bool {
    public static final int abs__action_bar_embed_tabs = 0x7f090000;
    public static final int abs__action_bar_expanded_action_views_exclusive = 0x7f090002;
    public static final int abs__config_actionMenuItemAllCaps = 0x7f090004;
    public static final int abs__config_allowActionMenuItemTextWithIcon = 0x7f090005;
    public static final int abs__config_showMenuShortcutsWhenKeyboardPresent = 0x7f090003;
    public static final int abs__split_action_bar_is_narrow = 0x7f090001;
    public static final int ga_autoActivityTracking = 0x7f090006;
    public static final int ga_reportUncaughtExceptions = 0x7f090007;
}
