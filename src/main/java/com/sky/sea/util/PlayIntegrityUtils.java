/*
 * Runs the Play Integrity check as a chain of asynchronous steps. fetchNonceAsync moves work to a
 * background executor, fetchNonce asks the server for a nonce, requestTokenWithNonce asks Google
 * Play for an integrity token bound to that nonce, and verifyToken sends the token back to the
 * server. Play failures and empty tokens are reported to the server through reportIntegrityError.
 * Each step starts the next from its own callback, so a step that gets an unexpected reply or an
 * HTTP failure ends the chain without reporting. The class keeps no state between calls.
 */
package com.sky.sea.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.MainApplication;
import com.sky.sea.net.request.GetPlayIntegrityNonceRequest;
import com.sky.sea.net.request.GoogleDecryAndVerRequest;
import com.sky.sea.net.request.SaveInterGrityErrorRequest;
import com.sky.sea.net.response.GetPlayIntegrityNonceResponse;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

public class PlayIntegrityUtils {

    /**
     * Send google token to server to verify
     *
     * @param token google decrypt token string
     */
    public static void verifyToken(String token) {
        // An empty token is reported as an error instead of being sent for verification.
        if (TextUtils.isEmpty(token)) {
            reportIntegrityError("token is null or empty");
            return;
        }

        GoogleDecryAndVerRequest verRequest = new GoogleDecryAndVerRequest(token);
        ApiClient.sendRequest(verRequest, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse parse = BaseResponse.parse(responseInfo.result);
                if (parse == null) {
                    return;
                }
                // A message shaped "1|text" shows text as a long toast on the application context,
                // whatever the response code is.
                if (parse.getMsg() != null) {
                    String[] arr = parse.getMsg().split("\\|");
                    if (arr.length > 1) {
                        if ("1".equals(arr[0])){
                            if (MainApplication.getInstance() != null){
                                ToastUtils.showLongMessage(MainApplication.getInstance(), "" + arr[1]);
                            }
                        }
                    }
                }
                parse.getCode();
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }



    /**
     * Async call to obtain nonce from server and call googleplay to obtain token string
     */
    public static void fetchNonceAsync(Context context) {
        // Runs fetchNonce on BackgroundExecutor's executor, so the caller returns at once.
        BackgroundExecutor.getExecutor().execute(() -> {
            fetchNonce(context);
        });
    }

    /**
     * Requests an integrity token for the given nonce
     */
    public static void requestIntegrityToken2(Context context, String s) {
        // Passes the nonce unchanged to requestTokenWithNonce.
        PlayIntegrityUtils.requestTokenWithNonce(context, s);
    }

    /**
     * Sends the received token string to the server to verify
     * @param response               token response
     */
    public static void onIntegrityTokenResponse(IntegrityTokenResponse response) {
        // A null response is dropped without a report.
        if (response != null) {
            verifyToken(response.token());
        }
    }

    /**
     * Call back when failed to call google play to obtain token string
     * @param e                      Exception message
     */
    public static void onIntegrityError(Exception e) {
        if (e != null) {
            // Reports the exception's toString, which carries its class name and message.
            reportIntegrityError(e.toString());
        }
    }


    /**
     *  Call backend interface to obtain nonce
     */
    public static void fetchNonce(Context context) {
        ApiClient.sendRequest(new GetPlayIntegrityNonceRequest(), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse parse = BaseResponse.parse(responseInfo.result);
                if (parse == null) {
                    return;
                }
                if (parse.getMsg() != null){
                    String[] arr = parse.getMsg().split("\\|");
                    if (arr.length > 1) {
                        if ("1".equals(arr[0])){
                            if (context != null){
                                ToastUtils.showLongMessage(context, "" + arr[1]);
                            }
                        }
                    }
                }
                // Only code 1000 with parseable data moves on to the Play request. The nonce field
                // is passed as it is, and an empty one stops the chain in requestTokenWithNonce.
                if (parse.getCode() == 1000){
                    GetPlayIntegrityNonceResponse itop = GetPlayIntegrityNonceResponse.getclazz(parse.getData());
                    if (itop != null){
                        //Obtain a token string on google
                        requestIntegrityToken2(context, itop.nonce);
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    /**
     * Obtain token to the google play
     * @param s                  nonce string
     */
    public static void requestTokenWithNonce(Context context, String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // Creates the IntegrityManager from the application context; the listeners below run when
        // Play's Task completes.
        IntegrityManager integrityManager = IntegrityManagerFactory.create(context.getApplicationContext());
        Task<IntegrityTokenResponse> integrityTokenResponse = integrityManager.requestIntegrityToken(
                IntegrityTokenRequest.builder().setNonce(s).build());
        //成功回调
        integrityTokenResponse.addOnSuccessListener(
                response -> onIntegrityTokenResponse(response));
        //失败回调
        integrityTokenResponse.addOnFailureListener(e -> {
            onIntegrityError(e);
        });
    }

    // Report the error to the server
    public static void reportIntegrityError(String message) {
        // Empty messages are not sent, and the server's reply is ignored.
        if (TextUtils.isEmpty(message))
            return;
        SaveInterGrityErrorRequest request = new SaveInterGrityErrorRequest(message);
        ApiClient.sendRequest(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }
}
