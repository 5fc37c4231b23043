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
}
