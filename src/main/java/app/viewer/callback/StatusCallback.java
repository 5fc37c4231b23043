/*
 * Receives an int status together with a string naming which item changed.
 */
package app.viewer.callback;

public interface StatusCallback {
    public void onStatusChanged(int status, String which);
}
