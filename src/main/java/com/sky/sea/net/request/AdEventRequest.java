/*
 * Describes an ad event for the "adEvent" method, version "1.0": the caller supplies action, plan,
 * ad and material ids, while user id, app id and the stored advertising id are read by field
 * initializers as the object is built. Later session or preference changes do not reach an
 * existing request.
 */
package com.sky.sea.net.request;

import app.network.AppInstallChecker;
import app.session.UserSession;

import com.sky.sea.MainApplication;
import com.sky.sea.util.AppUtils;

import cynoZa.AppRequest;

import java.util.HashMap;
import java.util.Map;

import app.log.PrefsStore;

public class AdEventRequest extends AppRequest {
    private String action;
    private String userid = UserSession.getUserId();
    private String planId;
    private String adId;
    private String appId = AppInstallChecker.getAppId(MainApplication.getInstance());

    //用google广告id做设备id
    private String sourceId = PrefsStore.getString("googleadid", "");
    private int  adMaterialId;

    private Map<String, String> properties;

    public AdEventRequest(String action, String planId, String adId,int adMaterialId) {
        super("adEvent", "1.0");
        this.action = action;
        this.planId = planId;
        this.adId = adId;
        this.adMaterialId = adMaterialId;
        // Filled once per request; the user id is read from UserSession again here rather than
        // copied from the userid field.
        properties = new HashMap<>();
        properties.put("_os", "android");
        properties.put("_userId", UserSession.getUserId());
        properties.put(" _appVerson", AppUtils.getVersionName(MainApplication.getInstance()));
    }

}
