/*
 * Static pass-throughs to ApiClient.send: every method, whatever its name, hands the request and
 * the callback on unchanged. send, post and sendRequest each have one overload for AppRequest and
 * one for BaseRequest and behave the same way. getArticleValidReadReward takes only a BaseRequest.
 */
package core.app.main.data;

import com.lidroid.xutils.http.callback.RequestCallBack;

import cynoZa.ApiClient;
import cynoZa.AppRequest;
import cynoZa.BaseRequest;

/**
 * Sends a request to the app's API (ApiClient.send); the reply comes to the callback.
 */
public class HttpRequestHelper {

    public static void send(AppRequest request, RequestCallBack<String> callBack) {
        ApiClient.send(request, callBack);
    }

    public static void send(BaseRequest request, RequestCallBack<String> callBack) {
        ApiClient.send(request, callBack);
    }

    public static void post(AppRequest request, RequestCallBack<String> callBack) {
        ApiClient.send(request, callBack);
    }

    public static void post(BaseRequest request, RequestCallBack<String> callBack) {
        ApiClient.send(request, callBack);
    }

    public static void sendRequest(AppRequest request, RequestCallBack<String> callBack) {
        ApiClient.send(request, callBack);
    }

    public static void sendRequest(BaseRequest request, RequestCallBack<String> callBack) {
        ApiClient.send(request, callBack);
    }

    /**
     * No reward-specific handling: the request is sent exactly as given.
     */
    public static void getArticleValidReadReward(BaseRequest request, RequestCallBack<String> callBack) {
        ApiClient.send(request, callBack);
    }
}
