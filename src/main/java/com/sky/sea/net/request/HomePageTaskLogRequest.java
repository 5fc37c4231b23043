/*
 * Builds a request that records a log type and a home page task id, adding the session user id and
 * the application's device id, both read in the constructor.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import app.network.DeviceId;

import com.sky.sea.MainApplication;

import cynoZa.AppRequest;

public class HomePageTaskLogRequest extends AppRequest {

    private String type;// 类型
    private String taskId;// 首页任务taskId
    private String userId;// 用户id
    private String deviceCode;// 设备码


    public HomePageTaskLogRequest(String type, String taskId) {
        super("", "");

        this.type = type;
        this.taskId = taskId;
        this.userId = UserSession.getUserId();
        this.deviceCode = DeviceId.getDeviceId(MainApplication.getInstance());
    }
}
