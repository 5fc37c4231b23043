/*
 * Turns a request object into an encrypted body and posts it to the API. The two payload builders
 * serialize the request with Gson, reread it as a map, and add the session user id under both
 * "userid" and "userId". They take an upper-case MD5 of that JSON, get an auth token through
 * EncodeUtil and encrypt it into the "Key" field, then encrypt the whole map again with DES. Each
 * send method only picks the URL and passes the result to HttpClient.post. Building a payload
 * reads UserSession, and may clear it and post a login-update event.
 */
package cynoZa;

import app.log.Logger;
import app.config.ApiConfig;
import eventbus.EventBusHelper;
import app.network.HttpClient;
import app.session.UserSession;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.taldabex.oruitkey.TaldabexDES;
import com.taldabex.oruitkey.TaldabexMD5;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.util.EncodeUtil;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * API 客户端
 */
public class ApiClient {

    /**
     * 发送加密请求
     * @param appRequest 请求数据
     */
    public static void sendRequest(AppRequest appRequest, RequestCallBack<String> callBack) {

        // If the payload builder throws, the exception ends here, nothing is posted and the
        // callback is never called.
        try {
            String KRequest = buildSignedPayload(appRequest);

            //发送调用接口请求
            if (ApiConfig.baseUrl != null && !ApiConfig.baseUrl.isEmpty()) {
                // baseUrl and apiPath are joined with no separator, so any slash between them must
                // already be part of one of them.
                HttpClient.post(ApiConfig.baseUrl + ApiConfig.apiPath, KRequest, callBack, true);
            } else {
                // Used when baseUrl is null or empty.
                HttpClient.post("https://gateway.service.example/app-http/api", KRequest, callBack, true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Since BaseRequest extends AppRequest, a caller whose argument is typed BaseRequest gets the
     * more specific overload below, not this one.
     */
    public static void send(AppRequest appRequest, RequestCallBack<String> callBack) {
        sendRequest(appRequest, callBack);
    }

    /**
     * Sends a request built on BaseRequest (lower-case "method") to the same API as sendRequest,
     * signed the way sendUserRecord signs it.
     */
    public static void send(BaseRequest request, RequestCallBack<String> callBack) {
        try {
            // Same URL choice as sendRequest, but the body comes from the builder that logs the
            // lower-case method field.
            String KRequest = buildUserRecordPayload(request);
            if (ApiConfig.baseUrl != null && !ApiConfig.baseUrl.isEmpty()) {
                HttpClient.post(ApiConfig.baseUrl + ApiConfig.apiPath, KRequest, callBack, true);
            } else {
                HttpClient.post("https://gateway.service.example/app-http/api", KRequest, callBack, true);
            }
        } catch (Exception e) {
        }
    }

    // 加密Keys_params
    public static String encryptPayload(Context context, String jsonParams, String md5Hex, String secretKey) {
        // The string "error" from getAuthToken clears the session, broadcasts a login update, and
        // becomes the Key as it is, without encryption.
        String info = EncodeUtil.getAuthToken(context, jsonParams, md5Hex, secretKey);
        if (info.equals("error")) {
            UserSession.clear(MainApplication.getInstance());
            EventBusHelper.getInstance().post(EventBusMessage.MESSAGELOGINUPDATE);
            return info;
        }
        try {
            // If encryption throws, null is returned and is then written into the map as the Key.
            return TaldabexDES.encryptDES(md5Hex, info);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static void sendUserRecord(BaseRequest appRequest, RequestCallBack<String> callBack) {
        try {
            // Same host as the API: ApiConfig.baseUrl when set, else the built-in gateway.
            String host = ApiConfig.baseUrl != null && !ApiConfig.baseUrl.isEmpty() ? ApiConfig.baseUrl : "https://gateway.service.example";
            // The host is chosen as in sendRequest, but the path is fixed to the userRecord
            // endpoint and is not read from ApiConfig.
            HttpClient.post(host + "/GGZWebInterface-http/userRecord/api", buildUserRecordPayload(appRequest), callBack, true);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static String buildUserRecordPayload(BaseRequest appRequest) throws Exception {
        // The adapter is registered for Map<String, Object>, so the fromJson below uses it to read
        // the request back as a map.
        GsonBuilder builder = new GsonBuilder()
                .registerTypeAdapter(new TypeToken<Map<String, Object>>(){}.getType(), new MapTypeAdapter());

        // This must be set before the create() calls below, because each create() takes the
        // builder's settings at that moment.
        builder.disableHtmlEscaping();
        // Key is reset before serialization, so the hashed JSON always holds "Key":"0" and never a
        // key left from an earlier send of the same object.
        appRequest.Key = "0";

        //处理userid参数
        String json = builder.create().toJson(appRequest);
        // The round trip through a map lets userid and userId be added even though the request
        // class does not declare them.
        Map<String, Object> map = builder.create().fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
        map.put("userid", UserSession.getUserId());
        map.put("userId", UserSession.getUserId());

        String info = builder.create().toJson(map);

        // After the two puts, the branch depends on whether the session has a non-empty user id.
        if (map.containsKey("userid") && UserSession.getUserId() != null && !TextUtils.isEmpty(UserSession.getUserId())) {
            // A user id with no token: both ids are blanked, the JSON is rebuilt, and the session
            // is cleared with a login-update event, so the hash covers the blanked JSON.
            if (UserSession.getToken() == null || TextUtils.isEmpty(UserSession.getToken())){
                map.put("userid", "");
                map.put("userId", "");
                info = builder.create().toJson(map);
                UserSession.clear(MainApplication.getInstance());
                EventBusHelper.getInstance().post(EventBusMessage.MESSAGELOGINUPDATE);
            }
            // The MD5 is taken after any blanking, so it matches the info string that is passed
            // for encryption.
            String md5Hex = TaldabexMD5.getMD5UpperCaseStr(info);

            // The session token is used as the secret when present; otherwise the fixed constant
            // is used.
            if (UserSession.getToken() != null && !TextUtils.isEmpty(UserSession.getToken())) {
                appRequest.Key = encryptPayload(MainApplication.getInstance(), info, md5Hex, UserSession.getToken());
            } else {
                appRequest.Key = encryptPayload(MainApplication.getInstance(), info, md5Hex, "SECRET_A");
            }
        } else {
            // No user id in the session: hash the JSON and sign it with the fixed constant.
            String md5Hex = TaldabexMD5.getMD5UpperCaseStr(info);
            appRequest.Key = encryptPayload(MainApplication.getInstance(), info, md5Hex, "SECRET_A");
        }
        // The computed Key replaces the "0" set earlier, but only in the map that is sent; the
        // hash was taken over "0".
        map.put("Key", appRequest.Key);

        String KRequest = builder.create().toJson(map);

        // The log shows the full body before the outer DES encryption.
        Logger.logInfo("调用的接口名:" + appRequest.method + ",入参信息:" + KRequest);

        return TaldabexDES.encryptDES(KRequest, "SECRET_B");
    }

    /**
     * Builds the same payload as sendRequest, but always posts to ApiConfig.defaultUrl and ignores
     * baseUrl.
     */
    public static void sendToDefaultUrl(AppRequest appRequest, RequestCallBack<String> callBack) {
        try {

            String KRequest = buildSignedPayload(appRequest);

            //发送调用接口请求
            HttpClient.post(ApiConfig.defaultUrl, KRequest, callBack, true);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Follows the same steps as buildUserRecordPayload, but only logs the upper-case Method; a
     * BaseRequest passed here still serializes both Method and method.
     */
    public static String buildSignedPayload(AppRequest appRequest) throws Exception {
        GsonBuilder builder = new GsonBuilder()
                .registerTypeAdapter(new TypeToken<Map<String, Object>>(){}.getType(), new MapTypeAdapter());

        builder.disableHtmlEscaping();
        appRequest.Key = "0";

        //处理userid参数
        String json = builder.create().toJson(appRequest);
        Map<String, Object> map = builder.create().fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
        map.put("userid", UserSession.getUserId());
        map.put("userId", UserSession.getUserId());

        String info = builder.create().toJson(map);

        if (map.containsKey("userid") && UserSession.getUserId() != null && !TextUtils.isEmpty(UserSession.getUserId())) {
            if (UserSession.getToken() == null || TextUtils.isEmpty(UserSession.getToken())){
                map.put("userid", "");
                map.put("userId", "");
                info = builder.create().toJson(map);
                UserSession.clear(MainApplication.getInstance());
                EventBusHelper.getInstance().post(EventBusMessage.MESSAGELOGINUPDATE);
            }
            String md5Hex = TaldabexMD5.getMD5UpperCaseStr(info);

            if (UserSession.getToken() != null && !TextUtils.isEmpty(UserSession.getToken())) {
                appRequest.Key = encryptPayload(MainApplication.getInstance(), info, md5Hex, UserSession.getToken());
            } else {
                appRequest.Key = encryptPayload(MainApplication.getInstance(), info, md5Hex, "SECRET_A");
            }
        } else {
            String md5Hex = TaldabexMD5.getMD5UpperCaseStr(info);
            appRequest.Key = encryptPayload(MainApplication.getInstance(), info, md5Hex, "SECRET_A");
        }
        map.put("Key", appRequest.Key);

        String KRequest = builder.create().toJson(map);

        Logger.logInfo("调用的接口名:" + appRequest.Method + ",入参信息:" + KRequest);

        return TaldabexDES.encryptDES(KRequest, "SECRET_B");
    }
}
