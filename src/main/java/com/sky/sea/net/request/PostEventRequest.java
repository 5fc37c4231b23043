/*
 * Gathers one analytics event together with the device, locale, app, channel and user context it
 * happened in. Unlike the other requests here, it does not extend AppRequest. All context comes
 * from static helpers and PrefsStore inside the constructor, so each instance is a snapshot, and
 * later session or preference changes do not reach it. Both constructors fill the same context.
 * The five-argument one also sets item type, page type and gaid.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import app.network.DeviceId;
import app.network.AppInstallChecker;

import com.sky.sea.MainApplication;
import com.sky.sea.util.AppUtils;

import locale.LocaleUtils;

import app.log.PrefsStore;

public class PostEventRequest {
    private String deviceCode;
    private String type;
    private String eventName;
    private String itemId;
    /**
     * Starts as "" so that the three-argument constructor, which never assigns itemType or
     * pageType, leaves empty strings rather than null.
     */
    private String itemType = "";
    private String pageType = "";
    /**
     * Only the five-argument constructor assigns this, so the three-argument form leaves it null.
     */
    private String gaid;
    private long pageDuration;
    private long startTime;
    private long endTime;
    private int pageId;
    private int prePageId;

    private String prePageType = "";
    private String column = "";
    /*
        埋点开发
     */
    private String country;
    private String i18n;
    private String channelCode;
    private String appName;
    private String systemType;
    private String packageName;
    private String appVersion;
    private String userId;
    private String contentId;

    public PostEventRequest(String type, String eventName, String contentId, String itemType, String pageType) {
        this.type = type;
        this.contentId = contentId;
        this.userId = UserSession.getUserId();
        this.packageName = AppInstallChecker.getPackageName(MainApplication.getInstance());
        this.deviceCode = DeviceId.getDeviceId(MainApplication.getInstance());
        // Reads the "country" preference and falls back to "" when it has not been stored.
        this.country = PrefsStore.getString("country", "");
        this.i18n = LocaleUtils.getI18nCode();
        this.appName = AppInstallChecker.getAppName(MainApplication.getInstance());
        this.appVersion = AppUtils.getVersionName(MainApplication.getInstance());
        this.channelCode = MainApplication.getSourceOrigin();
        this.systemType = "android";
        this.eventName = eventName;

        // itemId is a copy of contentId, so both fields always hold the same value in either
        // constructor.
        this.itemId = contentId;
        this.itemType = itemType;
        this.pageType = pageType;
        this.gaid = PrefsStore.getString("googleadid", "");
    }

    public PostEventRequest(String type, String eventName, String contentId) {
        this.type = type;
        this.contentId = contentId;
        this.userId = UserSession.getUserId();
        this.packageName = AppInstallChecker.getPackageName(MainApplication.getInstance());
        this.deviceCode = DeviceId.getDeviceId(MainApplication.getInstance());
        this.country = PrefsStore.getString("country", "");
        this.i18n = LocaleUtils.getI18nCode();
        this.appName = AppInstallChecker.getAppName(MainApplication.getInstance());
        this.appVersion = AppUtils.getVersionName(MainApplication.getInstance());
        this.channelCode = MainApplication.getSourceOrigin();
        this.systemType = "android";
        this.eventName = eventName;

        this.itemId = contentId;
    }
}
