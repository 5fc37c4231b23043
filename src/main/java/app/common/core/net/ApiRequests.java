/*
 * Every method hands its request and callback to ApiClient.send, which answers through the
 * callback; only platformLogin changes the request first. The AppRequest and BaseRequest overloads
 * are chosen by the argument's static type at compile time. HttpRequestHelper, getArticleTypeList
 * and articleValidReadReward send exactly as send does.
 */
package app.common.core.net;

import com.lidroid.xutils.http.callback.RequestCallBack;

import cynoZa.ApiClient;
import cynoZa.AppRequest;
import cynoZa.BaseRequest;

import com.sky.sea.net.request.WeMediapPlatformLoginRequest;

/**
 * Sends a request to the app's API (ApiClient.send); the reply comes to the callback.
 */
public class ApiRequests {

    public static void send(AppRequest request, RequestCallBack<String> callBack) {
        ApiClient.send(request, callBack);
    }

    public static void send(BaseRequest request, RequestCallBack<String> callBack) {
        ApiClient.send(request, callBack);
    }

    public static void HttpRequestHelper(AppRequest request, RequestCallBack<String> callBack) {
        ApiClient.send(request, callBack);
    }

    public static void HttpRequestHelper(BaseRequest request, RequestCallBack<String> callBack) {
        ApiClient.send(request, callBack);
    }

    public static void getArticleTypeList(BaseRequest request, RequestCallBack<String> callBack) {
        ApiClient.send(request, callBack);
    }

    public static void articleValidReadReward(BaseRequest request, RequestCallBack<String> callBack) {
        ApiClient.send(request, callBack);
    }

    /** Confirms the creator-platform login of the scanned QR code as the session's user. */
    public static void platformLogin(String qrcode, WeMediapPlatformLoginRequest request, RequestCallBack<String> callBack) {
        // The code has to be on the request before ApiClient.send, because the request is sent as
        // it stands at that call.
        request.qrcode = qrcode;
        ApiClient.send(request, callBack);
    }
}
