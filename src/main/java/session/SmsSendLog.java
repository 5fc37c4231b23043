/*
 * Forwards each phone-code sending to the server as an FBCheckRequest with the number, interface
 * version, message content, type, status and return code, plus the user id read from UserSession
 * at call time; SendReporter is one eagerly created shared instance, and any reply goes to a
 * NullRequestCallback.
 */
package session;

import android.content.Context;

import com.sky.sea.net.request.FBCheckRequest;
import com.sky.sea.util.NullRequestCallback;

import app.session.UserSession;
import cynoZa.ApiClient;

/**
 * Reports each phone-code sending and how it went (saveFirebaseVCodeRecord).
 */
public class SmsSendLog {

    public static class SendReporter {
        private static final SendReporter INSTANCE = new SendReporter();

        public static SendReporter getInstance() {
            return INSTANCE;
        }

        public void report(Context context, String mobile, String infversion, String smsContent, String smsType, String smsStatus, String returnCode) {
            ApiClient.sendRequest(new FBCheckRequest(mobile, infversion, smsContent, smsType, smsStatus, returnCode, UserSession.getUserId()), new NullRequestCallback());
        }
    }
}
