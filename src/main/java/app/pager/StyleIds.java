/*
 * Holds style resource identifiers as literal int constants instead of references to R.style.
 * These values do not follow regenerated resource ids, so they must be updated by hand when
 * resources change.
 */
package app.pager;

public final class StyleIds {
    public static int ScrollingPagerIndicator = 2132017558;
    public static int TextAppearance_Compat_Notification = 2132017747;
    public static int TextAppearance_Compat_Notification_Info = 2132017748;
    public static int TextAppearance_Compat_Notification_Line2 = 2132017750;
    public static int TextAppearance_Compat_Notification_Time = 2132017753;
    public static int TextAppearance_Compat_Notification_Title = 2132017755;
    public static int Widget_Compat_NotificationActionContainer = 2132018157;
    public static int Widget_Compat_NotificationActionText = 2132018158;
}
