/*
 * TextSelectionCallback that ignores every cursor refresh, hide and move call.
 */
package app.reader;

public class NoOpListener implements TextSelectionCallback {
    @Override
    public void refreshCursor() {

    }

    @Override
    public void hideCursor() {

    }

    @Override
    public void moveCursor(int offsetXDIP, int offsetYDIP) {

    }
}
