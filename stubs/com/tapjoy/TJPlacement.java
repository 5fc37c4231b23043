// Stand-in for the Tapjoy SDK's TJPlacement: not the real SDK and no offer server. A content request
// answers onRequestFailure "no content available", so the placement never has content to show and
// the stand-in opens nothing that pays.
package com.tapjoy;

public class TJPlacement {
    private final TJPlacementListener listener;

    TJPlacement(TJPlacementListener listener) {
        this.listener = listener;
    }

    /** No video ever plays, so the listener is never called. */
    public void setVideoListener(TJPlacementVideoListener videoListener) {
    }

    public void requestContent() {
        if (listener == null) {
            return;
        }
        if (!Tapjoy.isConnected()) {
            Tapjoy.post(() -> listener.onRequestFailure(this, new TJError(-1, "Tapjoy is not connected")));
        } else {
            Tapjoy.post(() -> listener.onRequestFailure(this, new TJError(204, "No content available")));
        }
    }

    /** No content ever becomes ready. */
    public boolean isContentReady() {
        return false;
    }

    /** Without ready content there is nothing to show. */
    public void showContent() {
    }
}
