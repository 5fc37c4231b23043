/*
 * Uploads attribution fields for the session user, under "saveDajustDate" version "2.0": gaid,
 * tracker token and name, network, campaign, ad group, creative, click label and adid. The
 * constructor copies all nine caller strings as given, so an empty value such as a blank creative
 * stays empty. The user id is read from the session at construction.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * Use: 提交 adjust 获取的参数
 */
public class SaveDajustDateRequest extends AppRequest {

    /**
     * gaid : emperor
     * trackerToken : pockingray
     * trackerName : tumbleflex
     * network : proptatin
     * campaign : festance
     * adgroup : grapetion
     * creative :
     * clickLabel : Gills
     * adid : comteve
     */
    private String userid = UserSession.getUserId();
    private String gaid;
    private String trackerToken;
    private String trackerName;
    private String network;
    private String campaign;
    private String adgroup;
    private String creative;
    private String clickLabel;
    private String adid;


    public SaveDajustDateRequest(String gaid, String trackerToken, String trackerName, String network, String campaign, String adgroup, String creative, String clickLabel, String adid) {
        super("saveDajustDate", "2.0");
        this.gaid = gaid;
        this.trackerToken = trackerToken;
        this.trackerName = trackerName;
        this.network = network;
        this.campaign = campaign;
        this.adgroup = adgroup;
        this.creative = creative;
        this.clickLabel = clickLabel;
        this.adid = adid;
    }


}
