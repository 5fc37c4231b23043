/*
 * Callback contract that receives string values through two separate methods.
 */
package app.listener;

public interface StringEventListener {
    void onPrimary(String value);

    void onSecondary(String value);
}
