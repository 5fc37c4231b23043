/*
 * Declares a class with no fields and only a no-argument constructor.
 */
package app.model2;

public class RefreshEvent {

    public RefreshEvent() {
    }
}
