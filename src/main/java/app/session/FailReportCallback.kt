/*
 * Turns the server's reply to an FbFailRequest report into user feedback: a parsed message
 * "1|text" shows text as a long toast, and anything else, including an unparsable body or a failed
 * request, shows nothing.
 */
package app.session

import android.content.Context

import com.lidroid.xutils.exception.HttpException
import com.lidroid.xutils.http.ResponseInfo
import com.lidroid.xutils.http.callback.RequestCallBack
import com.sky.sea.util.ToastUtils

import app.api.ApiResponse

/**
 * FbFailRequest 回调
 */
class FailReportCallback(private val context: Context) : RequestCallBack<String>() {

    override fun onSuccess(responseInfo: ResponseInfo<String>) {
        val response = ApiResponse.parse(responseInfo.result) ?: return
        val msg = response.msg

        // msg 形如 "1|文本" 时提示文本
        if (msg != null) {
            // The split uses an escaped regex because a bare "|" would match the empty string;
            // "1|Retry later" gives ["1", "Retry later"].
            val strings = msg.split("\\|".toRegex()).toTypedArray()
            if (strings.size > 1 && "1" == strings[0]) {
                ToastUtils.showLongMessage(context, "" + strings[1])
            }
        }

        when (response.code) {
        }
    }

    override fun onFailure(error: HttpException, msg: String) {
    }
}
