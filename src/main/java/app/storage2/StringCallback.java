/*
 * Callback that receives a single String result through onResult.
 */
package app.storage2;

public interface StringCallback {
    void onResult(String value);
}
