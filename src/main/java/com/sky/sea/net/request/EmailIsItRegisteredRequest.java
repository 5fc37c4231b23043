/*
 * Asks "EmailIsItRegistered", version "1.0", whether the given email is registered; the address is
 * stored as passed, and toString prints only it.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * 邮箱查询是否注册接口请求
 */
public class EmailIsItRegisteredRequest extends AppRequest {
    private String email;//注册的邮箱地址

    public EmailIsItRegisteredRequest(String email) {
        super("EmailIsItRegistered", "1.0");
        this.email = email;
    }

    @Override
    public String toString() {
        return "EmailIsItRegisteredRequest{" +
                "email='" + email + '\'' +
                '}';
    }

}
