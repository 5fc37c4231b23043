package app.reader;

public interface TextSelectionCallback {

    /**
     * Reports a touch at screen coordinates together with the page and line index they fall on.
     */
    default void onTouchAt(boolean isDown, float x, float y, int page, int line) {
    }

    default void onTouchClearCursor() {
    }

    default void showCursor() {
    }

    void hideCursor();

    default boolean isCursorVisible() {
        return false;
    }

    void moveCursor(int page, int line);

    void refreshCursor();

    /** A tap in the middle of the page (the reader shows or hides its menus). */
    default void center() {
    }

    /** The horizontal page view's name for a tap in the middle. */
    default void onCenterClick() {
        center();
    }

    /** The vertical page view's name for a tap in the middle. */
    default void showMenu() {
        center();
    }

}
