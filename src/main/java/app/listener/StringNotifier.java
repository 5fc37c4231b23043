/*
 * Callback contract with a no-argument readiness signal and a string message handler.
 */
package app.listener;

public interface StringNotifier {

    void onReady();

    void onMessage(String payload);

}
