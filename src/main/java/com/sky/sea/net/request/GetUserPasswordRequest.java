/*
 * Sends only a mobile number as "GetUserPassword" version "1.0", with no user id; toString shows
 * the number and Infversion.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class GetUserPasswordRequest extends BaseRequest {
    public String mobile;//手机号

    public GetUserPasswordRequest(String mobile) {
        super("GetUserPassword", "1.0");
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        return "GetUserPasswordRequest{" +
                "mobile='" + mobile + '\'' +
                ", Infversion='" + Infversion + '\'' +
                '}';
    }
}
