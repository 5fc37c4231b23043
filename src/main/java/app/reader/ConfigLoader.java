/*
 * Checks for a session token and, when it is missing, has FirstOpenTracker start login, then
 * checks again, returning true only if a token is present after that.
 */
package app.reader;

import android.content.Context;
import android.text.TextUtils;

import app.dialog.FirstOpenTracker;
import app.session.UserSession;

public class ConfigLoader {

    public static boolean ensureConfigLoaded(Context context){
        if(TextUtils.isEmpty(UserSession.getToken())){
            FirstOpenTracker tracker = new FirstOpenTracker();
            tracker.startLoginActivityFromContext(context);
        }
        if(TextUtils.isEmpty(UserSession.getToken()))
            return false;
        return true;
    }

}
