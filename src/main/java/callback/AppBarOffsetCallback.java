package callback;

/**
 * Told when an AppBarLayout moves: whether it is fully expanded (atTop) and fully collapsed (atBottom).
 */
public interface AppBarOffsetCallback {

    /**
     * Both are false while the bar is partly collapsed.
     */
    void onAppBarOffsetChanged(boolean atTop, boolean atBottom);
}
