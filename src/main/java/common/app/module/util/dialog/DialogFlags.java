package common.app.module.util.dialog;

/**
 * Process-wide dialog state the home tab checks before it opens a popup of its own.
 */
public class DialogFlags {
    /** An interstitial ad is on screen. */
    public static boolean isInterstitialShowing;
}
