package common.app.module.user;

import app.session.UserSession;

/**
 * The signed-in user's token as the home tab reads it; "" when nobody is signed in.
 */
public class UserUtils {

    public static String getToken() {
        String token = UserSession.getToken();
        // A null token becomes "", so callers need no null check.
        return token == null ? "" : token;
    }
}
