/*
 * Sends a shielding choice to "contentShield", version "1.0": type, position and item come from
 * the caller, while the session user id and the DeviceId value for the application instance are
 * read by field initializers at construction.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import app.network.DeviceId;

import com.sky.sea.MainApplication;

import cynoZa.AppRequest;

public class ContentShieldRequest extends AppRequest {
//    userid	string	用户ID
//    shieldType	屏蔽类型
//    shieldPosition	屏蔽位置


    private String userid = UserSession.getUserId();
    private String deviceCode = DeviceId.getDeviceId(MainApplication.getInstance());
    private String shieldType;
    private String shieldPosition;
    private String shieldItem;

    public ContentShieldRequest(String shieldType, String shieldPosition, String shieldItem) {
        super("contentShield", "1.0");
        this.shieldType= shieldType;
        this.shieldPosition= shieldPosition;
        this.shieldItem = shieldItem;
    }
}
