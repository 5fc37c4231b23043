/*
 * Binds an email address to a user through "EmailBinding", version "1.0"; the constructor takes
 * userid first and email second, the reverse of the field order.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * 邮箱绑定接口请求
 */

public class EmailBindingRequest extends AppRequest {
    private String email;//邮箱地址
    private String userid;

    public EmailBindingRequest( String userid,String email ) {
        super("EmailBinding", "1.0");
        this.email = email;
        this.userid = userid;
    }

    @Override
    public String toString() {
        return "EmailBindingRequest{" +
                "userid='" + userid + '\'' +
                "email='" + email + '\'' +
                '}';
    }

}
