/*
 * Sends an FBCheckRequest carrying the caller's check details plus the current user id from
 * UserSession, through one lazily created shared instance, and CheckReportCallback handles the
 * reply.
 */
package app.session

import android.content.Context

import com.sky.sea.net.request.FBCheckRequest

import cynoZa.ApiClient

import kotlin.LazyThreadSafetyMode

/**
 * 发送 FBCheckRequest 上报
 */
class CheckReporter private constructor() {

    fun reportCheck(content: Context, time: String?, resultCode: String?, url: String?, ip: String?, host: String?, httpStr: String?) {
        // No connectivity check is made here, unlike ChannelSaver.
        ApiClient.sendRequest(
            FBCheckRequest(time, resultCode, url, ip, host, httpStr, UserSession.getUserId()),
            CheckReportCallback(content),
        )
    }

    companion object {
        val instance: CheckReporter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CheckReporter() }
    }
}
