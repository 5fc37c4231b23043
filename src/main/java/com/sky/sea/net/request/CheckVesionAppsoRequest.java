/*
 * Sends only the session user id, read at construction, to method "CheckVesionAppso", version
 * "1.0".
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * 检查版本请求
 */
public class CheckVesionAppsoRequest extends AppRequest {
    private String userid;
    public CheckVesionAppsoRequest() {
        super("CheckVesionAppso", "1.0");
        this.userid=UserSession.getUserId();
    }

}
