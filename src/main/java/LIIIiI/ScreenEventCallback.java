package LIIIiI;

/**
 * A screen that reports its page view when it is shown.
 */
public interface ScreenEventCallback {
    /**
     * Each call reports one page view for this screen.
     */
    void sendScreenEvent();
}
