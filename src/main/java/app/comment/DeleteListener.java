/*
 * Callback with one no-argument method, onComplete, for a caller to implement.
 */
package app.comment;

public interface DeleteListener {
    void onComplete();
}
