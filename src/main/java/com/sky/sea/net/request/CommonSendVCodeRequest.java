/*
 * Asks "GetCommonSendVCode", version "1.0", to send a verification code to a mobile number; type
 * is passed through as given, and toString prints both fields.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

public class CommonSendVCodeRequest extends AppRequest {
    private String mobile;
    private String type;

    public CommonSendVCodeRequest(String mobile,String type) {
        super("GetCommonSendVCode", "1.0");
        this.mobile = mobile;
        this.type = type;
    }

    @Override
    public String toString() {
        return "CommonSendVCodeRequest [mobile=" + mobile + ", type=" + type + "]";
    }

}
