package renmeZa;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sky.sea.net.request.HomePageTaskLogRequest;
import com.sky.sea.net.request.PostEventRequest;

import http.BufferedResponse;
import http.ContentType;
import http.RequestPayload;

import app.log.Logger;

import cynoZa.AppRequest;

import rest.ApiCall;
import rest.ApiResponse;
import rest.ResponseCallback;

public class AdTracker {

    public static void logHomePageTask(String id, String deviceId) {
        HomePageTaskLogRequest request = new HomePageTaskLogRequest(id, deviceId);
        // Only the outcome is logged here; nothing is returned to the caller.
        RequestPayload body = toJsonBody(request);

        NetworkFactory.createApi()
                .logHomePageTask(body)
                .enqueue(new ResponseCallback<BufferedResponse>() {
                    @Override
                    public void onResponse(ApiCall<BufferedResponse> call, ApiResponse<BufferedResponse> response) {
                        Logger.error("", "response---->"+ response.body());

                    }

                    @Override
                    public void onFailure(ApiCall<BufferedResponse> call, Throwable t) {
                        Logger.error("", "response----失败");
                    }
                });
    }

    public static RequestPayload toJsonBody(PostEventRequest request) {
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        Gson gson = builder.create();
        String json = gson.toJson(request);
        RequestPayload compatBody = RequestPayload.create(ContentType.parse("application/json; charset=utf-8"), json);
        return compatBody;
    }

    /**
     * Same encoding as the PostEventRequest overload, for AppRequest.
     */
    public static RequestPayload toJsonBody(AppRequest request) {
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        Gson gson = builder.create();
        String json = gson.toJson(request);
        RequestPayload compatBody = RequestPayload.create(ContentType.parse("application/json; charset=utf-8"), json);
        return compatBody;
    }

    public static void postEvent(String category, String action, String label, String channel, String appId) {
        PostEventRequest request = new PostEventRequest(category, action, label, channel, appId);
        RequestPayload body = toJsonBody(request);

        NetworkFactory.createApi()
                .postEvent(body)
                .enqueue(new ResponseCallback<BufferedResponse>() {
                    @Override
                    public void onResponse(ApiCall<BufferedResponse> call, ApiResponse<BufferedResponse> response) {
                        try {
                            // Only a successful response is logged.
                            if (response.isSuccessful()) {
                                Logger.error("postEvent", "response---->success "+action + ":"+category + ":"+label + ":"+channel + ":"+appId);
                            }
                        } catch (Exception error) {
                            error.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<BufferedResponse> call, Throwable t) {
                        Logger.error("postEvent", "response----失败");
                    }
                });
    }

    public static void postEventSimple(String category, String action, String appId) {
        PostEventRequest request = new PostEventRequest(category, action, appId);
        RequestPayload body = toJsonBody(request);

        NetworkFactory.createApi()
                .postEvent(body)
                .enqueue(new ResponseCallback<BufferedResponse>() {
                    @Override
                    public void onResponse(ApiCall<BufferedResponse> call, ApiResponse<BufferedResponse> response) {
                        try {
                            if (response.isSuccessful()) {
                                Log.e("postEvent", "response---->success "+category + ":"+appId);
                            }
                        } catch (Exception error) {
                            error.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<BufferedResponse> call, Throwable t) {
                        Log.e("postEvent", "response----失败");
                    }
                });
    }

    // 投放统计打点
    public static void postAdClick(String trader, String packageName, String appName) {
        String adNetId;
        switch (trader) {
            case "24":
                adNetId = "ironsource";
                break;
            case "28":
                adNetId = "fyber";
                break;
            case "29":
                adNetId = "adjoe";
                break;
            case "17":
                adNetId = "tapjoy";
                break;
            default:
                adNetId = "";
                break;
        }
        // Action is appName, then _id when the id is not empty, then _click_ and packageName. For
        // example, an unknown trader with "Shop" and "com.a" gives "Shop_click_com.a"; with id "n"
        // it gives "Shop_n_click_com.a". label gets packageName, channel gets appName, and appId
        // gets the id.
        postEvent("click", appName + (adNetId.isEmpty() ? adNetId : "_" + adNetId) + "_click" + "_" + packageName, packageName, appName, adNetId);
    }
}
