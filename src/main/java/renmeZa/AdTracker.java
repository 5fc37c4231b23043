/*
 * Reports analytics events: each public method builds a request object, serializes it to JSON with
 * toJsonBody and posts it asynchronously through a freshly created EventApi, with outcomes only
 * logged and never returned to the caller. The track, trackClick and trackJump helpers only
 * reshape their arguments into postEventSimple or postAdClick calls, and postAdClick in turn goes
 * through postEvent.
 */
package renmeZa;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sky.sea.net.request.HomePageTaskLogRequest;
import com.sky.sea.net.request.PostEventRequest;

import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.log.Logger;

import cynoZa.AppRequest;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class AdTracker {

    /**
     * Fire and forget: the body is logged for whatever HTTP status comes back, since Retrofit
     * calls onResponse for any received response, while onFailure covers transport errors.
     */
    public static void logHomePageTask(String id, String deviceId) {
        HomePageTaskLogRequest request = new HomePageTaskLogRequest(id, deviceId);
        RequestBody body = toJsonBody(request);

        NetworkFactory.createApi()
                .logHomePageTask(body)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        Logger.error("", "response---->"+ response.body());

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Logger.error("", "response----失败");
                    }
                });
    }

    /**
     * Disabling HTML escaping keeps characters such as <, > and = literal in the JSON instead of
     * Gson's unicode escapes; a new Gson is built per call, and both overloads run identical
     * steps.
     */
    public static RequestBody toJsonBody(PostEventRequest request) {
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        Gson gson = builder.create();
        String json = gson.toJson(request);
        RequestBody compatBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return compatBody;
    }

    public static RequestBody toJsonBody(AppRequest request) {
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        Gson gson = builder.create();
        String json = gson.toJson(request);
        RequestBody compatBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return compatBody;
    }

    /**
     * Only a successful status is logged, using the parameters the callback captures; a non-2xx
     * reply is silently dropped.
     */
    public static void postEvent(String category, String action, String label, String channel, String appId) {
        PostEventRequest request = new PostEventRequest(category, action, label, channel, appId);
        RequestBody body = toJsonBody(request);

        NetworkFactory.createApi()
                .postEvent(body)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if (response.isSuccessful()) {
                                Logger.error("postEvent", "response---->success "+action + ":"+category + ":"+label + ":"+channel + ":"+appId);
                            }
                        } catch (Exception error) {
                            error.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Logger.error("postEvent", "response----失败");
                    }
                });
    }

    public static void track(String category, String action, String appId) {
        postEventSimple(category, action, appId);
    }

    /** A click on an item that jumps by its jump type (popup, banner): reported like postAdClick. */
    public static void trackClick(String jumpType, String id, String place) {
        // jumpType becomes postAdClick's trader code, id its packageName and place its appName.
        postAdClick(jumpType, id, place);
    }

    /** A plain click event on the item id. */
    public static void trackClick(String category, String id) {
        // Example: trackClick("banner", "42") posts category banner, action banner_42 and appId
        // 42.
        postEventSimple(category, category + "_" + id, id);
    }

    /** A task's jump (by its jump type) from the given place: reported like postAdClick. */
    public static void trackJump(String jumpType, String id, String place) {
        // Same argument mapping as the three-argument trackClick.
        postAdClick(jumpType, id, place);
    }

    /**
     * Uses the three-field request and android.util.Log rather than Logger; success logs only
     * category and appId.
     */
    public static void postEventSimple(String category, String action, String appId) {
        PostEventRequest request = new PostEventRequest(category, action, appId);
        RequestBody body = toJsonBody(request);

        NetworkFactory.createApi()
                .postEvent(body)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if (response.isSuccessful()) {
                                Log.e("postEvent", "response---->success "+category + ":"+appId);
                            }
                        } catch (Exception error) {
                            error.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.e("postEvent", "response----失败");
                    }
                });
    }

    // 投放统计打点
    public static void postAdClick(String trader, String packageName, String appName) {
        // trader must be non-null, since a switch on a null String throws NullPointerException;
        // the four known codes map to fixed network labels and any other code to an empty label.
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
        // The label segment gets a leading underscore only when non-empty: trader "5", package p,
        // app A gives action A_click_p, while "24" gives A_, its label, then _click_p; label,
        // channel and appId carry packageName, appName and the network label.
        postEvent("click", appName + (adNetId.isEmpty() ? adNetId : "_" + adNetId) + "_click" + "_" + packageName, packageName, appName, adNetId);
    }
}
