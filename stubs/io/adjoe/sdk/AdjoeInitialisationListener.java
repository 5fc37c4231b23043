// Stand-in for the adjoe SDK's AdjoeInitialisationListener: not the real SDK.
package io.adjoe.sdk;

public interface AdjoeInitialisationListener {
    void onInitialisationFinished();

    void onInitialisationError(Exception e);
}
