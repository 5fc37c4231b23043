/*
 * Starts HomeMoreActivity hosting the login fragment. Every public method ends in show, so they
 * differ only in name. Each call starts one activity, and nothing checks whether the user is
 * already signed in.
 */
package core.app.main.util.dialog;

import android.content.Context;

import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.user.FaceBookGoogleLoginFragment;

/**
 * Sends a signed-out user to the login screen (the same screen as
 * FirstOpenTracker.startLoginActivity).
 */
public class LoginGuide {

    public void show(Context context) {
        context.startActivity(HomeMoreActivity.getIntent(context, FaceBookGoogleLoginFragment.class.getName()));
    }

    public void openLogin(Context context) {
        show(context);
    }

    public void showLogin(Context context) {
        show(context);
    }

    public void showLoginDialog(Context context) {
        show(context);
    }

    public void showFromActivity(Context context) {
        show(context);
    }

    public void start(Context context) {
        show(context);
    }
}
