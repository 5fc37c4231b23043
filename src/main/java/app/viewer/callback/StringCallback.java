/*
 * Receives a single string result through onResult.
 */
package app.viewer.callback;

public interface StringCallback {
    void onResult(String text);
}
