/*
 * A single no-argument callback, onCancel, for implementers to react to a cancel.
 */
package app.viewer.callback;

public interface CancelListener {
    void onCancel();
    
}
