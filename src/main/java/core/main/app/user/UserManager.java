package core.main.app.user;

import app.session.UserSession;

/**
 * The signed-in user's id and token ("" when signed out), from UserSession.
 */
public class UserManager {

    /**
     * Same as getUserId; both read UserSession.getUserId.
     */
    public static String getUserID() {
        return UserSession.getUserId();
    }

    public static String getUserId() {
        return UserSession.getUserId();
    }

    public static String getToken() {
        return UserSession.getToken();
    }
}
