/*
 * Reports where the install came from: device code, raw channel string, channel type, installer
 * package name and an instant-app flag, all supplied by the caller. Only gaid is read here, from
 * PrefsStore at construction.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

import app.log.PrefsStore;

/**
 * Use:提交渠道来源
 */
public class SaveChannelOriginalInfoRequest extends AppRequest {

    /**
     * deviceCode : 879e78ee52c332ec9fed6e1e7ad5a141
     * channelOriginalString : utm_source=google-play%26utm_medium=organic
     * channelType :
     * installerPackageName :
     * isGooglePlayInstant :
     */
    private String deviceCode;
    /**
     * The sample keeps this value percent-encoded (%26 in place of &), so the caller passes it
     * without decoding.
     */
    private String channelOriginalString;
    private String channelType;
    private String installerPackageName;
    private String isGooglePlayInstant;
    private String gaid;

    public SaveChannelOriginalInfoRequest(String deviceCode, String channelOriginalString, String channelType, String installerPackageName, String isGooglePlayInstant) {
        super("saveChannelOriginalInfo", "1.0");
        this.deviceCode = deviceCode;
        this.channelOriginalString = channelOriginalString;
        this.channelType = channelType;
        this.installerPackageName = installerPackageName;
        this.isGooglePlayInstant = isGooglePlayInstant;
        // Falls back to "" when the preference has not been stored yet.
        this.gaid = PrefsStore.getString("googleadid", "");
    }


}
