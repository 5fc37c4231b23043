/*
 * Holds one SMS-related record as nine nullable strings, each defaulting to null, so any subset
 * can be filled.
 */
package com.sky.sea.net

import java.io.Serializable

/**
 * Serializable lets instances go through Java object serialization, and data-class equals and copy
 * cover all nine properties.
 */
data class Data(
    var type: String? = null,
    var mobile: String? = null, // 手机号
    var Infversion: String? = null, // 版本号说明
    var smsContent //短信估值结果数据
            : String? = null,
    var smsType //sm指令类型
            : String? = null,
    var smsStatus /** 短信发送状态 */
            : String? = null,

    var returnCode /** 接口返回的状态码 */
            : String? = null,

    var vid /* 厂商id ，标识不同的厂商 */
            : String? = null,

    var failmsg /* 短信发送失败原因说明 */
            : String? = null
) : Serializable
