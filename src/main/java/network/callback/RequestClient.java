/*
 * Adapts ApiClient's string-based HTTP callback to RequestCallback by parsing the body into a
 * BaseResponse. Results are forwarded only while MainApplication.getInstance() returns non-null.
 */
package network.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.MainApplication;

import cynoZa.ApiClient;
import cynoZa.AppRequest;
import cynoZa.BaseResponse;

public class RequestClient implements Requester {

    @Override
    public void send(AppRequest request, RequestCallback callback) {
        ApiClient.sendRequest(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String message) {
                // When there is no application instance the error is dropped and the caller's
                // callback is never invoked.
                if (MainApplication.getInstance() != null) callback.onFailure(error);

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Parsing runs before the instance check, so it happens even when the result is
                // then dropped.
                BaseResponse resp = BaseResponse.parse(responseInfo.result);
                if (MainApplication.getInstance() != null) callback.onSuccess(resp);
            }
        });
    }
}
