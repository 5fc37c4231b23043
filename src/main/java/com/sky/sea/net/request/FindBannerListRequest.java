/*
 * Builds a "findBannerList" 1.0 request holding the session user id and a banner show position,
 * which the no-argument constructor sets to "mine".
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

public class FindBannerListRequest  extends AppRequest {


    /**
     * Read once, after the superclass constructor returns, so a later login does not change it.
     */
    private String userId = UserSession.getUserId();
    private String showPosition;



    public FindBannerListRequest(){
        super("findBannerList", "1.0");
        showPosition = "mine";
    }


    public FindBannerListRequest(String showPosition){
        super("findBannerList", "1.0");
        this.showPosition = showPosition;
    }



}
