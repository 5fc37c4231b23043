/*
 * Uploads one ad-revenue record as a single caller-built string, together with the session user id
 * captured at construction. The sample in the field comment shows that string as a JSON object
 * holding currency, value, format and app details. It differs from the MAX request only in its
 * method string, "saveAdvertisingValueIResource".
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

public class SaveAdvertisingValueIResourceRequest extends AppRequest {
    /**
     * advertising : {"currency":"USD","value":0.0010743104130914004,"countryInsightsId":"","adFormat":"banner","networkName":"","mediationPlatform":"applovin","adTimeEnd":"1532418195814","precision":"","revenuePrecision":"","isLtv":1,"adUnitIdentifier":"","placement":"","campaignName":"","networkAdUnitName":"","paramInfo":"FROM_LOGIN","adHashKey":"","adPosition":"","adTimeTylx":"1532418187768","appCurrentActivity":"","appChannel":"","appPackageName":"","appDeviceCode":"stark","appVersionCode":"1","appVersionName":"1.0.0.0","loginTime":"1536717046940","loginModel":"1","health":0,"allHealth":0}
     */

    private String userId= UserSession.getUserId();
    private String advertising;

    public SaveAdvertisingValueIResourceRequest(String advertising) {
        super("saveAdvertisingValueIResource", "1.0");
        this.advertising = advertising;
    }


}
