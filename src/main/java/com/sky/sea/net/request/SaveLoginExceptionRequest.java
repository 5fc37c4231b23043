/*
 * Builds a saveLoginException request at version 2.0 that carries the exception message from the
 * caller and the code of this device.
 */
package com.sky.sea.net.request;

import app.network.DeviceId;

import com.sky.sea.MainApplication;

import cynoZa.AppRequest;

/**
 * 记录登录异常信息
 */
public class SaveLoginExceptionRequest extends AppRequest {

    /**
     * Read once per object, because the field initializer runs right after the superclass
     * constructor returns.
     */
    private String deviceCode = DeviceId.getDeviceId(MainApplication.getInstance());// 设备唯一码
    private String exceptionMsg;// 异常信息

    /**
     * @param exceptionMsg 异常信息
     */
    public SaveLoginExceptionRequest(String exceptionMsg) {
        super("saveLoginException", "2.0");
        this.exceptionMsg = exceptionMsg;
    }
}
