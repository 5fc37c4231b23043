/*
 * Sends a mobile number, a verification code and a new password as "ResetUserPassword" version
 * "1.0". The password is hashed in the constructor, so the plain text never reaches a field.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;
import core.main.app.crypto.CryptoUtils;

public class ResetUserPasswordRequest extends BaseRequest {
    public String mobile;//手机号
    public String vcode;//验证码
    public String password;

    public ResetUserPasswordRequest(String mobile, String vcode, String password) {
        super("ResetUserPassword", "1.0");
        this.mobile = mobile;
        this.vcode = vcode;
        // The MD5 string is hashed a second time, so the field holds MD5 of MD5 of the input, the
        // same two passes as UserLoginRequest's password constructor.
        this.password = CryptoUtils.encryptMD5ToString(CryptoUtils.encryptMD5ToString(password));
    }

    @Override
    public String toString() {
        return "ResetUserPasswordRequest{" +
                "mobile='" + mobile + '\'' +
                ", vcode='" + vcode + '\'' +
                ", password='" + password + '\'' +
                '}';
    }
}
