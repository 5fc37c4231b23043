package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * 自媒体平台扫码登录: confirms, as the logged-in user, the login that the creator platform's QR code
 * (qrcode) asked for.
 */
public class WeMediapPlatformLoginRequest extends AppRequest {
    private String userid;
    private String operate;
    /**
     * The constructor doesn't set this; assign the scanned code before sending.
     */
    public String qrcode;

    public WeMediapPlatformLoginRequest(String userid, String operate) {
        super("WeMediapPlatformLogin", "1.0");
        this.userid = userid;
        this.operate = operate;
    }
}
