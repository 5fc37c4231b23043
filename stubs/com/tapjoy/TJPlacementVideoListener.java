// Stand-in for the Tapjoy SDK's TJPlacementVideoListener: not the real SDK, only what the app calls.
package com.tapjoy;

public interface TJPlacementVideoListener {
    void onVideoStart(TJPlacement placement);

    void onVideoError(TJPlacement placement, String message);

    void onVideoComplete(TJPlacement placement);
}
