package app.config;

public class AdConfig {
    public static String token = "";

    /**
     * Fifteen seconds; the other settings default to false or zero.
     */
    public static int timeoutMillis = 15000;

    public static boolean loggingEnabled;

    public static int retryCount;

    public static boolean cacheEnabled;

    public static int maxConnections;
    /** Position code of the interstitial now showing (InterstitialAdManager.showAd). */
    public static String currentPositionCode = "";
    /** Rewarded rounds finished in the "reward_active_top" chain, and the gold promised for the ad now playing. */
    public static int rewardRound;
    public static int pendingGold;
    /** How long, in milliseconds, a reward dialog / the bubble waits for an ad to get ready. */
    public static long countDownMillis = 10000;
    public static long remainingSeconds = 10000;
    /** Menu code the home and task-center screens act on when they return. */
    public static String pendingAction = "";
    public static String currentPage = "";
    /** Set once the user closed the floating task icon (home / novel city). */
    public static boolean taskIconClosed;
    public static boolean iconHidden;
}
