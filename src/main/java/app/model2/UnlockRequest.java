/*
 * Names an action, with an optional int cost that stays 0 when the one-argument constructor is
 * used.
 */
package app.model2;

public class UnlockRequest {

    public static String READ_UNLOCK_ACTION = "read_unlock_chapter";

    public String actionName;
    public int cost;

    public UnlockRequest(String actionName) {
        this.actionName = actionName;
    }

    public UnlockRequest(String actionName, int cost) {
        this.actionName = actionName;
        this.cost = cost;
    }
}
