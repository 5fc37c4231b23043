package sms;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ad.response.BackDataListener;

/**
 * Sends and checks the phone verification code that H5 pages ask for. The phone-number sign-in
 * service (Firebase phone auth) is not part of this build, so every send and every check is
 * answered as failed, with the reason, through the registered listener:
 * {@link #RESULT_SEND} with a {@link Data} for a send, {@link #RESULT_VERIFY} for a check.
 */
public enum SmsCodeSender {
    INSTANCE;

    public static final int RESULT_VERIFY = 34968;
    public static final int RESULT_SEND = 34969;
    private static final String UNAVAILABLE = "phone verification service unavailable";

    /** Whether the page asks to send a code or to check one. */
    public enum OperateType {
        SEND("1"),
        VERIFY("2");

        private final String value;

        OperateType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** The outcome of a send or a check; type "1" means it succeeded. */
    public static class Data {
        private String type;
        private String vid;
        private String failmsg;
        private String mobile;
        /**
         * Always "2.0": nothing in this class assigns it.
         */
        private String infversion = "2.0";
        private String smsContent;
        private String smsType;
        private String smsStatus;
        private String returnCode;

        public String getType() { return type; }

        public String getVid() { return vid; }

        public String getFailmsg() { return failmsg; }

        public String getMobile() { return mobile; }

        public String getInfversion() { return infversion; }

        public String getSmsContent() { return smsContent; }

        public String getSmsType() { return smsType; }

        public String getSmsStatus() { return smsStatus; }

        public String getReturnCode() { return returnCode; }
    }

    private BackDataListener listener;
    /**
     * Nothing in this class sets it, so every check reports this initial value as vid.
     */
    private String verificationId = "";

    /**
     * Holds one listener: registering replaces the previous one, and null stops delivery.
     */
    public void register(BackDataListener listener) {
        this.listener = listener;
    }

    /**
     * Always answers as failed: type "0", status "fail" and the reason in returnCode. callBack
     * comes back as smsType, so the page can match the answer.
     */
    public void sendCode(Activity activity, String mobile, String callBack) {
        Data data = new Data();
        data.type = "0";
        data.mobile = mobile;
        data.smsContent = "";
        data.smsType = callBack;
        data.smsStatus = "fail";
        data.returnCode = UNAVAILABLE;
        deliver(RESULT_SEND, data);
    }

    /**
     * Always fails, whatever the code, with the reason in failmsg.
     */
    public void verifyCode(Activity activity, String code) {
        Data data = new Data();
        data.type = "0";
        data.vid = verificationId;
        data.failmsg = UNAVAILABLE;
        deliver(RESULT_VERIFY, data);
    }

    private void deliver(int type, Data data) {
        // The listener is read once, so a later register call cannot redirect this result. With
        // none registered, the result is dropped.
        final BackDataListener target = listener;
        if (target == null) return;
        // Posted to the main thread, so the listener runs after sendCode or verifyCode returns,
        // even when they are called there.
        new Handler(Looper.getMainLooper()).post(() -> target.onBackData(type, data));
    }
}
