/*
 * A callback with no arguments and no result, whose implementation supplies the work to run.
 */
package ad.callback;

public interface Action {
    void run();
}
