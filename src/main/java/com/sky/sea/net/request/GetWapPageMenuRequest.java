/*
 * Builds a "GetWapPageMenu" 1.0 request for a user id and a caller-given isexamine value; the user
 * id can be replaced later through setUserid.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

public class GetWapPageMenuRequest extends AppRequest {
    private String userid;// 用户id
    private String isexamine;


    public GetWapPageMenuRequest(String userid, String isexamine) {
        super("GetWapPageMenu", "1.0");

        this.userid = userid;
        this.isexamine = isexamine;
    }

    public String getUserId() {
        return userid;
    }


    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Prints userid and isexamine only, without the inherited fields.
     */
    @Override
    public String toString() {
        return "GetMyPageMenuRequest{" +
                "userid='" + userid + '\'' +
                ", isexamine='" + isexamine + '\'' +
                '}';
    }
}
