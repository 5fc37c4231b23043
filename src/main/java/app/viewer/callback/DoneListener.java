/*
 * A single no-argument callback, onDone, that implementers provide.
 */
package app.viewer.callback;

public interface DoneListener {
    void onDone();

}
