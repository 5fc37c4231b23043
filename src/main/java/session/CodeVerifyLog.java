/*
 * Forwards each failed phone-code check to the server as an FbFailRequest with the interface
 * version, verification id, reason and current user id; VerifyReporter is one shared instance, and
 * any reply goes to a NullRequestCallback.
 */
package session;

import android.content.Context;

import com.sky.sea.net.request.FbFailRequest;
import com.sky.sea.util.NullRequestCallback;

import app.session.UserSession;
import cynoZa.ApiClient;

/**
 * Reports phone-code verifications that failed (saveFirebaseCheckException).
 */
public class CodeVerifyLog {

    public static class VerifyReporter {
        /**
         * Created when the class loads, so getInstance needs no locking.
         */
        private static final VerifyReporter INSTANCE = new VerifyReporter();

        public static VerifyReporter getInstance() {
            return INSTANCE;
        }

        public void report(Context context, String infversion, String verificationId, String reason) {
            ApiClient.sendRequest(new FbFailRequest(infversion, verificationId, reason, UserSession.getUserId()), new NullRequestCallback());
        }
    }
}
