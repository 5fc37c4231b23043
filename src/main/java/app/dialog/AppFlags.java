package app.dialog;

/**
 * Process-wide static flags that start false and are lost when the process dies.
 */
public class AppFlags {
    public static boolean firstFlag;
    public static boolean secondFlag;
    public static boolean thirdFlag;
    /** True while the home tab is shown (set by HomeNovelCityFragment); app popups show only then. */
    public static boolean homeVisible;
}
