package common.app.module.util.dialog;

import android.content.Context;

import core.app.main.util.dialog.LoginGuide;

/**
 * Asks a signed-out user to log in (the login guide).
 */
public class LoginDialog {

    public void show(Context context) {
        // A new LoginGuide is built on every call; no instance is kept.
        new LoginGuide().show(context);
    }
}
