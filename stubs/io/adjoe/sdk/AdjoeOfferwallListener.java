// Stand-in for the adjoe SDK's AdjoeOfferwallListener: not the real SDK.
package io.adjoe.sdk;

public interface AdjoeOfferwallListener {
    void onOfferwallOpened(String type);

    void onOfferwallClosed(String type);
}
