/*
 * Requests the ad position list for one user through method "AdListPosition", version "2.0";
 * toString also prints the inherited systemtype field.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * 广告位置列表请求
 */
public class AdListPositionRequest extends AppRequest {
    //userid	String	用户ID

    private String userid;

    public AdListPositionRequest(String userid) {
        super("AdListPosition", "2.0");
        this.userid = userid;
    }

    @Override
    public String toString() {
        return "AdListPositionRequest{" +
                "userid='" + userid + '\'' +
                ", systemtype='" + systemtype + '\'' +
                '}';
    }
}
