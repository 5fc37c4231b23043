/*
 * Asks for open-screen ad details given a popup ID and rate, which have the same names and types
 * that AppPopupResponse exposes, plus the session user ID.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * 获取该开屏广告信息
 */
public class ShowOpenScreenAdvRequest extends AppRequest {

    private String userid = UserSession.getUserId();
    private String popid;
    private long poprate;


    public ShowOpenScreenAdvRequest(String popid, long poprate) {
        super("showOpenScreenAdv", "2.0");
        this.popid = popid;
        this.poprate = poprate;
    }

    /**
     * Lists the user ID and the inherited request fields; popid and poprate are not included.
     */
    @Override
    public String toString() {
        return "getOpenScreenAdv [userid=" + userid + ", Method=" + Method + ", Infversion=" + Infversion + ", Key="
                + Key + ", UID=" + UID + "]";
    }
}
