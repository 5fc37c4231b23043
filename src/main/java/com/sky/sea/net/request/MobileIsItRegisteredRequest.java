/*
 * Builds a "MobileIsItRegistered" 1.0 request holding one mobile number; toString prints that
 * number only.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

public class MobileIsItRegisteredRequest extends AppRequest {


    private String mobile;


    public MobileIsItRegisteredRequest(String mobile) {
        super("MobileIsItRegistered", "1.0");
        this.mobile = mobile;

    }

    @Override
    public String toString() {
        return "MobileIsItRegisteredRequest{" +
                "mobile='" + mobile + '\'' +
                '}';
    }
}
