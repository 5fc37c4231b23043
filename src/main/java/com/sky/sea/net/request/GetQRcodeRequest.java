package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * Use:邀请二维码请求 (the user's invite code and QR code page)
 */
public class GetQRcodeRequest extends AppRequest {
    private String userid;

    public GetQRcodeRequest(String userid) {
        // Uses the user id passed in, which need not be the session's.
        super("GetQRcode", "1.0");
        this.userid = userid;
    }

}
