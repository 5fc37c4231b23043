/*
 * Sends one-shot requests through ApiClient: ad click and exposure events, login-exception and
 * integral-wall reports, and fetches of the "my page" menu. Menu responses are cached as raw JSON
 * through MyPageMenuUtils.saveMenuItems, which is where MyPageMenuUtils.getMenuItems reads them
 * back. One of the two menu fetches also opens the page whose menu code matches. Results arrive on
 * xUtils RequestCallBack callbacks, and every failure callback is empty, so a failed request
 * leaves no trace and is not retried.
 */
package com.sky.sea.util;

import android.app.Activity;
import android.text.TextUtils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.AdEvent;
import com.sky.sea.net.request.AdEventRequest;
import com.sky.sea.net.request.GetWapPageMenuRequest;
import com.sky.sea.net.request.InsertHandInIntegralWallRequest;
import com.sky.sea.net.request.SaveLoginExceptionRequest;
import com.sky.sea.net.response.GetMyPageMenuItemBean;
import com.sky.sea.net.response.GetMyPageMenuResponse;

import java.util.Iterator;
import java.util.List;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;
import app.session.UserSession;
import app.log.Logger;
import com.sky.sea.util.PreferenceStore;

public class AdTrackingUtils {

    /**
     * Builds an AdEventRequest named by AdEvent.CLICK and posts it to ApiClient's default URL; the
     * server's raw reply is only logged through Logger.logError.
     */
    public static void reportAdClick(String planOrMaterialId, String adIdentifier, int materialOrPlanId) {
        AdEventRequest adEvReq = new AdEventRequest(AdEvent.CLICK.name(),
                planOrMaterialId, adIdentifier, materialOrPlanId);
        ApiClient.sendToDefaultUrl(adEvReq, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Logger.logError(responseInfo.result);
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    /**
     * Works like the click report but tags the event EXPOSURE. It sends only when the
     * "app_config_adproper_is_exposure_data" preference is true; a missing preference counts as
     * false, so nothing is sent.
     */
    public static void reportAdExposure(String planOrMaterialId, String adIdentifier, int materialOrPlanId) {
        if (PreferenceStore.getBoolean("app_config_adproper_is_exposure_data", false)) {
            ApiClient.sendToDefaultUrl(new AdEventRequest(AdEvent.EXPOSURE.name(),
                    planOrMaterialId, adIdentifier, materialOrPlanId), new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    Logger.logError(responseInfo.result);
                }

                @Override
                public void onFailure(HttpException e, String s) {

                }
            });
        }
    }

    public static void fetchMyPageMenu() {
        // Both menu methods build the same request for the current session's user id.
        GetWapPageMenuRequest menuReq = new GetWapPageMenuRequest(UserSession.getUserId(), "2");
        ApiClient.sendRequest(menuReq, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse parse = BaseResponse.parse(responseInfo.result);
                if (parse == null) {
                    return;
                }

                if (parse.getCode() == 1000) {
                    // The parsed list only checks that the data parses; the raw data string, not
                    // the list, is what gets stored.
                    List<GetMyPageMenuResponse> response = GetMyPageMenuResponse.getclazz2(parse.getData());
                    if (response == null)
                        return;
                    MyPageMenuUtils.saveMenuItems(parse.getData());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
            }
        });
    }

    public static void openPageByMenuCode(final String menuCode, final Activity activity) {
        if (activity == null) {
            return;
        }

        GetWapPageMenuRequest menuReq = new GetWapPageMenuRequest(UserSession.getUserId(), "2");
        ApiClient.sendRequest(menuReq, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse parse = BaseResponse.parse(responseInfo.result);
                if (parse == null) {
                    return;
                }
                // A message shaped "1|text" shows text as a long toast, so "1|Saved" shows
                // "Saved". A message without a '|' or with another prefix shows nothing. This
                // check runs whatever the response code is.
                if (parse.getMsg() != null){
                    String[] arr = parse.getMsg().split("\\|");
                    if (arr.length > 1) {
                        if ("1".equals(arr[0])){
                            ToastUtils.showLongMessage(activity, "" + arr[1]);
                        }
                    }
                }

                // Only code 1000 refreshes the stored menu and navigates.
                if (parse.getCode() == 1000) {
                    List<GetMyPageMenuResponse> response = GetMyPageMenuResponse.getclazz2(parse.getData());
                    if (response == null)
                        return;

                    List<GetMyPageMenuItemBean> menuItemBeans = GetMyPageMenuItemBean.getclazz2(parse.getData());
                    // The stored menu is refreshed before the search, so MyPageMenuUtils sees the
                    // new items even when no code matches.
                    MyPageMenuUtils.saveMenuItems(parse.getData());

                    // An empty menu code refreshes the cache and opens nothing.
                    if (!TextUtils.isEmpty(menuCode)) {
                        Iterator<GetMyPageMenuItemBean> iterator = menuItemBeans.iterator();
                        while (iterator.hasNext()) {
                            GetMyPageMenuItemBean menuItemBean = iterator.next();
                            if (menuCode.equals(menuItemBean.getMenucode())) {
                                // The activity may be destroyed while the request is in flight, so
                                // the start is skipped in that case. The first matching item that
                                // does start ends the callback.
                                if (activity != null && !activity.isDestroyed()) {
                                    // The result returns to the activity's onActivityResult under
                                    // JumpHelper.requestCode.
                                    activity.startActivityForResult(TaskContreActivity.getIntent(activity, menuItemBean.getLinkurl()), JumpHelper.requestCode);
                                    return;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }


    /**
     * Sends the given log text to the server and ignores the reply.
     */
    public static void reportLoginException(String exceptionLog) {
        SaveLoginExceptionRequest request = new SaveLoginExceptionRequest(exceptionLog);
        ApiClient.sendRequest(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
            }

            @Override
            public void onFailure(HttpException e, String s) {
            }
        });
    }

    /**
     * Sends the given value to the server and ignores the reply.
     */
    public static void reportIntegralWallInsert(String integralToInsert) {
        InsertHandInIntegralWallRequest huirequest = new InsertHandInIntegralWallRequest(integralToInsert);
        ApiClient.sendRequest(huirequest, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
            }

            @Override
            public void onFailure(HttpException e, String s) {
            }
        });
    }
}
