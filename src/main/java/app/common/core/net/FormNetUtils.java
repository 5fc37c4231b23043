package app.common.core.net;

import com.lidroid.xutils.http.callback.RequestCallBack;

import cynoZa.ApiClient;
import cynoZa.AppRequest;

/**
 * Sends a request to the app's API (ApiClient.sendRequest); the reply comes to the callback.
 */
public class FormNetUtils {
    public static void sendRequest(AppRequest request, RequestCallBack<String> callBack) {
        // This goes to ApiClient.sendRequest, not to ApiClient.send as ApiRequests does.
        ApiClient.sendRequest(request, callBack);
    }
}
