/*
 * Builds a "UserLogin" request in one of two forms, chosen by constructor: mobile, verification
 * code and channel at version "2.0", or the same fields plus a password at version "1.0". Only the
 * password form sets password, so the code form leaves it null.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;
import core.main.app.crypto.CryptoUtils;

public class UserLoginRequest extends BaseRequest {
    public String Mobile;//手机号
    public String Vcode;//验证码
    public String appchannel;

    public String password;

    public UserLoginRequest(String Mobile, String Vcode, String appchannel) {
        super("UserLogin", "2.0");
        this.Mobile = Mobile;
        this.Vcode = Vcode;
        this.appchannel = appchannel;
    }


    public UserLoginRequest(String Mobile, String Vcode, String appchannel, String password) {
        super("UserLogin", "1.0");

        this.Mobile = Mobile;
        this.Vcode = Vcode;
        this.appchannel = appchannel;
        // Hashes twice, so the field holds the MD5 string of the MD5 string of the input, the same
        // as ResetUserPasswordRequest.
        this.password = CryptoUtils.encryptMD5ToString(CryptoUtils.encryptMD5ToString(password));
    }

    @Override
    public String toString() {
        return "UserLoginRequest{" +
                "Mobile='" + Mobile + '\'' +
                ", Vcode='" + Vcode + '\'' +
                ", appchannel='" + appchannel + '\'' +
                ", password='" + password + '\'' +
                '}';
    }
}
