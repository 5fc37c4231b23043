/*
 * Builds a "GetMyPageMenu" 1.0 request for a user and a menu display position, with isexamine
 * fixed at "2".
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

public class GetMyPageMenuRequest extends AppRequest {
    private String userid;// 用户id
    private String menuPosition;// 菜单展示位
    private String isexamine;


    public GetMyPageMenuRequest(String userid,String menuPosition) {
        super("GetMyPageMenu", "1.0");

        this.userid = userid;
        this.menuPosition = menuPosition;

        this.isexamine = "2";// 现在为常量
    }

    public String getUserId() {
        return userid;
    }


    /**
     * Replaces the user id after construction; menuPosition and isexamine have no setter.
     */
    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Prints userid and isexamine only.
     */
    @Override
    public String toString() {
        return "GetMyPageMenuRequest{" +
                "userid='" + userid + '\'' +
                ", isexamine='" + isexamine + '\'' +
                '}';
    }
}
