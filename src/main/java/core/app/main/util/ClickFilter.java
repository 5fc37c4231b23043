package core.app.main.util;

/**
 * Drops repeated taps: a tap on the same view id within the interval (default 1 second) of the
 * last accepted one counts as fast; a tap on another id never does.
 */
public class ClickFilter {

    public static final long DEFAULT_INTERVAL = 1000;

    /**
     * This state is shared by all callers, so a tap on another id in between resets the window.
     */
    private static int lastId = -1;
    private static long lastTime;

    public static synchronized boolean isFastClickWithin(int id, long interval) {
        long now = System.currentTimeMillis();
        // Only the last accepted tap sets the window, so a fast tap does not extend it. For one
        // id, taps at 0, 600 and 1100 ms give false, true, false.
        if (id == lastId && now - lastTime < interval) {
            return true;
        }
        lastId = id;
        lastTime = now;
        return false;
    }

    public static boolean isFastClick(int id) {
        return isFastClickWithin(id, DEFAULT_INTERVAL);
    }

    public static boolean isFastClick(int id, long interval) {
        return isFastClickWithin(id, interval);
    }

    /** A tap with no view id: any two such taps within the default interval count as fast. */
    public static boolean isFastClick() {
        // Id 0 stands for taps with no view id, so it shares one slot with any view whose id is 0.
        return isFastClickWithin(0, DEFAULT_INTERVAL);
    }

    public static boolean isFastDoubleClick(int id) {
        return isFastClickWithin(id, DEFAULT_INTERVAL);
    }

    public static boolean isRepeatClick(int id, long interval) {
        return isFastClickWithin(id, interval);
    }
}
