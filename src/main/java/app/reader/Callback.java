/*
 * Callback contract with one success and one failure hook, both taking no arguments.
 */
package app.reader;

public interface Callback {
    void onSuccess();
    void onFailure();
}
