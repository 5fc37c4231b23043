package com.common.core.net;

import com.lidroid.xutils.http.callback.RequestCallBack;

import cynoZa.ApiClient;
import cynoZa.AppRequest;

/**
 * Sends a request to the app's API (ApiClient.send); the reply comes to the callback.
 */
public class HttpHelper {
    /**
     * The callback receives the reply as a raw string; parsing is the caller's.
     */
    public static void send(AppRequest request, RequestCallBack<String> callBack) {
        ApiClient.send(request, callBack);
    }
}
