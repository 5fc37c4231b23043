package app.common.core.util.login;

import android.content.Context;

import core.app.main.util.dialog.LoginGuide;

/**
 * Sends a user who is not logged in to the login screen.
 */
public class LoginHelper {
    public void goLogin(Context context) {
        // Same as LoginPrompt.show: a new LoginGuide is made each time.
        new LoginGuide().show(context);
    }
}
