/*
 * Holds the user id for the getMyInterestLabel call, version 2.0, passed in by the caller;
 * toString also prints the inherited systemtype.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

/**
 * 我的兴趣标签
 */

public class GetMyInterestLabelRequest extends BaseRequest {

    private String userid;

    public GetMyInterestLabelRequest(String userid) {
        super("getMyInterestLabel", "2.0");
        this.userid = userid;
    }


    @Override
    public String toString() {
        return "getMyInterestLabel{"
                + "userid='" + userid + '\''
                + ", systemtype='" + systemtype + '\''
                + '}';
    }
}
