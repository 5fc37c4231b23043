package app.reader;

public interface TextSelectionCallback {

    /**
     * Reports a touch at screen coordinates together with the page and line index they fall on.
     */
    void onTouchAt(boolean isDown, float x, float y, int page, int line);

    void onTouchClearCursor();

    void showCursor();

    void hideCursor();

    boolean isCursorVisible();

    void moveCursor(int page, int line);

    void refreshCursor();

}
