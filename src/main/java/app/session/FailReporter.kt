/*
 * Sends an FbFailRequest with the given time, host and HTTP text plus the current user id, through
 * one lazily created shared instance, and FailReportCallback handles the reply.
 */
package app.session

import android.content.Context

import com.sky.sea.net.request.FbFailRequest

import cynoZa.ApiClient

import kotlin.LazyThreadSafetyMode

/**
 * 发送 FbFailRequest 上报
 */
class FailReporter private constructor() {

    fun reportFailure(content: Context, time: String?, host: String?, httpStr: String?) {
        ApiClient.sendRequest(
            FbFailRequest(time, host, httpStr, UserSession.getUserId()),
            FailReportCallback(content),
        )
    }

    companion object {
        val instance: FailReporter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FailReporter() }
    }
}
