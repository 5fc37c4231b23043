/*
 * Reports the app's install channel to the server through one lazily created shared instance:
 * saveChannelInfo checks connectivity, then passes ApiClient a SaveChannelOriginalInfoRequest
 * built from the device id, the given channel id and the installer name, with a
 * ChannelSaveCallback to receive the reply.
 */
package app.session

import android.content.Context

import app.network.DeviceId
import app.network.NetworkUtil

import com.sky.sea.cashzine.R
import com.sky.sea.net.request.SaveChannelOriginalInfoRequest
import com.sky.sea.util.AppUtils
import com.sky.sea.util.ToastUtils

import cynoZa.ApiClient

import kotlin.LazyThreadSafetyMode

/**
 * 渠道信息存储
 */
class ChannelSaver private constructor() {

    fun saveChannelInfo(content: Context, channelId: String?) {
        // When offline, nothing is queued or retried, and the user sees only a toast.
        if (!NetworkUtil.isNetworkAvailable(content)) {
            ToastUtils.showLongToast(content, R.string.net_no_networks_found)
            return
        }

        ApiClient.sendRequest(
            SaveChannelOriginalInfoRequest(
                DeviceId.getDeviceId(content),
                channelId,
                "2",
                AppUtils.getInstallerName(content),
                "",
            ),
            ChannelSaveCallback(content),
        )
    }

    companion object {
        /**
         * Built once on first access, under a lock.
         */
        val instance: ChannelSaver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChannelSaver() }
    }
}
