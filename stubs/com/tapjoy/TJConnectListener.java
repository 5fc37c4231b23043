// Stand-in for the Tapjoy SDK's TJConnectListener: not the real SDK, only what the app calls.
package com.tapjoy;

public abstract class TJConnectListener {
    public abstract void onConnectSuccess();

    public abstract void onConnectFailure();
}
