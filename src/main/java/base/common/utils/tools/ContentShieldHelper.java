/*
 * Reports a content block to the server through ApiClient without waiting for the result: success
 * is ignored, and a failure is only written to the info log with its message.
 */
package base.common.utils.tools;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.net.request.ContentShieldRequest;

import app.log.Logger;
import cynoZa.ApiClient;

/**
 * Sends a block (contentShield) to the server; the caller hides the content itself.
 */
public class ContentShieldHelper {

    public static void shield(ContentShieldRequest request) {
        ApiClient.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // The caller is not told of a failure, so content it already hid stays hidden even
                // when the server never recorded the block.
                Logger.logInfo("contentShield failed: " + msg);
            }
        });
    }
}
