/*
 * Builds a "GetMyInfo" 1.0 request for one user id; toString adds the inherited Method,
 * Infversion, appv, systemtype, Key and UID values.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

public class GetMyInfoRequest extends AppRequest {
    private String userid;

    public GetMyInfoRequest(String userid) {
        super("GetMyInfo", "1.0");
        this.userid = userid;

    }

    @Override
    public String toString() {
        return "GetMyInfoRequest [userid=" + userid + ", Method=" + Method + ", Infversion=" + Infversion + ", appv=" + appv + ", systemtype=" + systemtype + ", Key=" + Key + ", UID=" + UID + "]";
    }

}
