package app.client.ui.account;

import android.content.Context;

import com.sky.sea.usermanager.UserInfo;

import app.session.UserSession;

/**
 * The signed-in user as the friend-recommend screens read it (UserSession).
 */
public class UserStore {

    /** The user id, "" when nobody is signed in. */
    public static String getUserId() {
        String id = UserSession.getUserId();
        // A null session id becomes "", so callers can compare or join it without a null check.
        return id == null ? "" : id;
    }

    public static UserInfo getUser(Context context) {
        return UserSession.getUserInfo(context);
    }
}
