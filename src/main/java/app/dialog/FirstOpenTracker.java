/*
 * Tells whether this is the first launch by reading and then setting the "firstopen" preference in
 * the constructor. It also offers two ways to open the Facebook/Google login screen.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;

import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.user.FaceBookGoogleLoginFragment;

import app.log.PrefsStore;

/**
 * 第一次打开APP
 */
public class FirstOpenTracker {


    public boolean isFirstOpen;

    public FirstOpenTracker() {
        // Example: on a fresh install the flag reads false, so isFirstOpen becomes true and the
        // flag is written. Every later instance reads true and reports false.
        boolean isFirst = PrefsStore.getBoolean("firstopen", false);
        if (!isFirst) {
            isFirstOpen = true;
            PrefsStore.putBoolean("firstopen", true);
        } else {
            isFirstOpen = false;
        }
    }

    public void startLoginActivity(Activity activity) {
        activity.startActivity(HomeMoreActivity.getIntent(activity, FaceBookGoogleLoginFragment.class.getName()));
    }

    /**
     * Same as startLoginActivity, but accepts any Context.
     */
    public void startLoginActivityFromContext(Context context) {
        context.startActivity(HomeMoreActivity.getIntent(context, FaceBookGoogleLoginFragment.class.getName()));
    }

}
