/*
 * Holds device traits gathered for an emulator check as strings, each defaulting to empty. The
 * KDoc names the system property or feature behind each field.
 */
package com.sky.business.comm.util

class CheckInfoBean {
    /**
     * ro.hardware
     */
    var hardware = ""

    /**
     * ro.product.flavor
     */
    var flavor = ""

    /**
     * ro.product.model
     */
    var model = ""

    /**
     * ro.product.manufacturer
     */
    var manufacturer = ""

    /**
     * ro.product.board
     */
    var board = ""
    var platform = ""
    var baseBand = ""

    /**
     * 传感器数量
     */
    var sensorNumber = ""

    /**
     * 用户安装应用数量;系统应用数量
     */
    var userAppNumber = ""

    /**
     * 摄像头
     */
    var supportCamera = ""

    /**
     * 闪光灯
     */
    var supportCameraFlash = ""

    /**
     * 蓝牙
     */
    var supportBluetooth = ""

    /**
     * 光线传感器
     */
    var hasLightSensor = ""

    /**
     * cgroup
     */
    var cgroupResult = ""

    var suspectCount = ""
}
