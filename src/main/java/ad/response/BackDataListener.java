/*
 * Receives an int command code and an untyped result object to dispatch on.
 */
package ad.response;

public interface BackDataListener {
    void onBackData(int cmd, Object result);
}
