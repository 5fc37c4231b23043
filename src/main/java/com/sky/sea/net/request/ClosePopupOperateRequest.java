/*
 * Closes a popup by calling "appToUserCenter", version "1.0", with targetMethod fixed to
 * "closePopupOperate"; user id and token come from the session when the object is built, the popup
 * id from the caller.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

public class ClosePopupOperateRequest extends AppRequest {

/*
    userid	string	用户ID
    token	string	令牌
    targetMethod	string	调用用户中心方法	closePopupOperate*/

    private String userid = UserSession.getUserId();
    private String token = UserSession.getToken();
    private String targetMethod = "closePopupOperate";
    private String popid;

    public ClosePopupOperateRequest(String popid) {
        super("appToUserCenter", "1.0");
        this.popid=popid;
    }

}
