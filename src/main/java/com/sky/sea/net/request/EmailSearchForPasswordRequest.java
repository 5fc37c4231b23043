/*
 * Sends one email to "EmailSearchForPassword", version "1.0"; the address is not checked here, and
 * toString prints it under the label EmailSearchForPassword.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * 邮箱找回密码请求
 *
 */
public class EmailSearchForPasswordRequest extends AppRequest {
//        * email：用户邮箱


    private String email;

    public EmailSearchForPasswordRequest(String email) {
        super("EmailSearchForPassword", "1.0");
        this.email = email;
    }

    @Override
    public String toString() {
        return "EmailSearchForPassword{" +
                "email='" + email + '\'' +
                '}';
    }

}
