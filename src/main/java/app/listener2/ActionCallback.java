/*
 * Declares one callback that takes an action name, an item id and a position.
 */
package app.listener2;

public interface ActionCallback {
    void onAction(String actionName, String itemId, int position);
}
