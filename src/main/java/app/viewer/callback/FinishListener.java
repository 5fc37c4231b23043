/*
 * A single no-argument callback, onFinish, that implementers provide.
 */
package app.viewer.callback;

public interface FinishListener {
    void onFinish();

}
