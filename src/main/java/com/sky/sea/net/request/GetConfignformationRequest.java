/*
 * Builds a "GetConfignformation" 3.24 request for one configuration class id, adding the session
 * user id read when the constructor runs.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

//获取配置信息

public class GetConfignformationRequest  extends AppRequest {

    private String configclassid; //类型id
    private String userid;

    public GetConfignformationRequest( String configclassid) {
        super("GetConfignformation", "3.24");
        this.configclassid = configclassid;
        userid = UserSession.getUserId();
    }


    /**
     * Prints only configclassid, then the inherited string.
     */
    @Override
    public String toString() {
        return "GetConfignformationRequest{" +
                "configclassid='" + configclassid +
                "} " + super.toString();
    }
}
