/*
 * Runs a device integrity check through the Play Integrity API and reports the outcome to the
 * app's server. fetchPlayNonce asks the server for a nonce inside a task given to
 * BackgroundExecutor. When the reply code is 1000, the nonce goes through startIntegrityCheck to
 * requestIntegrityToken2, which requests a token bound to it. A returned token is posted to the
 * server by verifyGoogleToken, while an API failure or an empty token is posted as text by
 * saveInterGrityError. Server replies may also carry a reward string that is passed to
 * RewardHelper.show.
 */
package app.core.net.integrity;

import cynoZa.ApiClient;
import app.api.ApiResponse;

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

public class PlayIntegrityHelper {


    /**
     * 请求 Play Integrity API 获取 token
     *
     * @param context 上下文
     * @param nonce   从服务器获取的随机数
     */
    public static void requestIntegrityToken2(Context context, String nonce) {
        // A null or empty nonce ends the check silently, with no token request and no error
        // report.
        if (TextUtils.isEmpty(nonce)) {
            return;
        }
        // The factory gets the application context rather than the caller's context, so an
        // activity passed in is not handed to the manager.
        IntegrityManager integrityManager =
                IntegrityManagerFactory.create(context.getApplicationContext());

        IntegrityTokenRequest request = IntegrityTokenRequest.builder()
                .setNonce(nonce)
                .build();

        Task<IntegrityTokenResponse> task = integrityManager.requestIntegrityToken(request);

        // A non-null response's token goes to verifyGoogleToken, which itself reports an empty
        // token as an error.
        task.addOnSuccessListener(response -> {
            if (response != null) {
                String integrityToken = response.token();
                verifyGoogleToken(integrityToken);
            }
        });

        // The reported text comes from the exception's toString, so it carries the exception class
        // name as well as its message.
        task.addOnFailureListener(e -> {
            if (e != null) {
                String message = e.toString();
                saveInterGrityError(message);
            }
        });
    }


    public static void startIntegrityCheck(Context context, String nonce) {
        requestIntegrityToken2(context, nonce);
    }


    public static void fetchPlayNonce(Context activity) {
        // The captured context is used both to show a reward and, later, to create the integrity
        // manager in requestIntegrityToken2.
        BackgroundExecutor.getInstance().execute(() -> {
            ApiClient.send(new GetPlayIntegrityNonceRequest(), new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    Context context = activity;
                    ApiResponse response = ApiResponse.parse(responseInfo.result);
                    if (response == null) {
                        return;
                    }
                    // The reward is handled before the code check, so it is shown even when the
                    // reply is not a success. For example, "1|Bonus" shows "Bonus", while
                    // "0|Bonus" or a bare "1" shows nothing. "1|a|b" shows only "a".
                    if (response.getReward() != null) {
                        // format: "1|<text>"
                        String[] split = response.getReward().split("\\|");
                        if (split.length > 1 && "1".equals(split[0])) {
                            if (context != null) {
                                RewardHelper.show(context, "" + split[1]);
                            }
                        }
                    }
                    // Only code 1000 continues to the integrity check. Any other code, or data
                    // that yields no nonce response, ends the flow without an error report.
                    if (response.getCode() != 1000) {
                        return;
                    }
                    GetPlayIntegrityNonceResponse nonceResponse = GetPlayIntegrityNonceResponse.getclazz(response.getData());
                    if (nonceResponse == null) return;

                    startIntegrityCheck(activity, nonceResponse.nonce);
                }

                @Override
                public void onFailure(HttpException e, String s) {

                }

            });
        });
    }


    public static void verifyGoogleToken(String token) {
        if (TextUtils.isEmpty(token)) {
            // An empty token is reported to the server as an error instead of being sent for
            // verification.
            saveInterGrityError("token is null or empty");
            return;
        }
        GoogleDecryAndVerRequest request = new GoogleDecryAndVerRequest(token);
        ApiClient.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                ApiResponse response = ApiResponse.parse(responseInfo.result);
                if (response == null) {
                    return;
                }
                // This applies the same "1|<text>" reward rule as the nonce reply. It uses the
                // application instance because no context is passed into this method.
                if (response.getReward() != null) {
                    // format: "1|<text>"
                    String[] split = response.getReward().split("\\|");
                    if (split.length > 1 && "1".equals(split[0])) {
                        if (MainApplication.getInstance() != null) {
                            RewardHelper.show(MainApplication.getInstance(), "" + split[1]);
                        }
                    }
                }
                response.getCode();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }


    public static void saveInterGrityError(String error) {
        // Empty error text is dropped, so no request is sent.
        if (TextUtils.isEmpty(error)) return;
        SaveInterGrityErrorRequest req = new SaveInterGrityErrorRequest(error);
        ApiClient.send(req, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

            }


            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }
}
