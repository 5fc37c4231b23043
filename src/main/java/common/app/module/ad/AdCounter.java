package common.app.module.ad;

/**
 * Process-wide ad counters shared by the article and topic screens.
 */
public class AdCounter {
    /** The topic detail screen has been opened. */
    public static boolean active;
    /** The discussion post screen has been opened. */
    public static boolean enabled;
    /** Reading-reward claims since the last incentive video offer; -1 until restored from prefs. */
    public static int count = -1;
    /** Claims between two incentive video offers; -1 until read from prefs. */
    public static int spanNum = -1;
    /** Articles opened since the last interstitial ad. */
    public static int interstitialCount;
    /** The article count drawn for the next interstitial. */
    public static int interstitialRandomNum;
    /** An interstitial has been shown in this process. */
    public static boolean interstitialShown;
    /** The user closed the floating task icon of the home tab. */
    public static boolean isIconClosed;
}
