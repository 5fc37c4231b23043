/*
 * Holds the current ad and dialog and implements the splash callbacks. shouldShowAd gates display
 * on a pref switch, the stored ad's begin and end times, and a replay interval since the last
 * show. showAd records the show time and reports the show. onClick dismisses the ad, reports the
 * click and opens the ad's target. dismissAd closes the dialog and clears the cached image path.
 * The loader passes in the dialog through setDialog before showing it.
 */
package splash.ad;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;

import com.google.gson.Gson;
import com.sky.sea.MainApplication;
import com.sky.sea.net.request.ShowOpenScreenAdvRequest;
import com.sky.sea.net.response.OpenScreenAdvResponse;
import com.sky.sea.util.JumpHelper;
import com.sky.sea.util.NullRequestCallback;
import com.sky.sea.util.splashAD.SplashAdDialog;

import java.io.File;

import app.log.PrefsStore;

import renmeZa.AdTracker;

import cynoZa.ApiClient;

/**
 * 开屏广告业务处理
 */
public class SplashAdPresenter implements SplashAdCallback {

    /**
     * Parsed from the stored JSON by shouldShowAd or showAd. While it is null, onClick only
     * dismisses.
     */
    public OpenScreenAdvResponse adResponse;

    public SplashAdDialog dialog;

    public int adTimeoutMillis = 2000;

    public Gson gson = new Gson();

    public void setDialog(SplashAdDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 判断是否应该显示开屏广告
     */
    public boolean shouldShowAd() {
        //如果广告已经显示，则啥也不做
        if (SplashAdDialog.SplashAdDialogIsShow) {
            // An already visible splash dialog blocks another one.
            return false;
        }
        // Any non-zero value enables splash ads; the default 0 keeps them off.
        boolean openScreenSwitch = PrefsStore.getInt("show_open_screen", 0) != 0;

        if (!openScreenSwitch) {
            return false;
        }

        try {
            String adJson = PrefsStore.getString("Splash_AD_Last_Json", "");
            //缓存图片
            String cacheImg = PrefsStore.getString("Splash_AD_Cache_Img_Path", "");
            //去掉缓存
            if (!cacheImg.isEmpty()) {
                // Clears the recorded path when the file is gone, so the loader requests a fresh
                // ad instead of using the cache.
                if (!new File(cacheImg).exists()) {
                    PrefsStore.putString("Splash_AD_Cache_Img_Path", "");
                }
            }
            // With no stored ad the result is true, which lets the loader fetch one.
            if (adJson.isEmpty()) {
                return true;
            }

            adResponse = gson.fromJson(adJson, OpenScreenAdvResponse.class);
            long nowTime = System.currentTimeMillis();
            // endtime is parsed as milliseconds and compared with currentTimeMillis. An expired ad
            // is dropped from prefs and true is returned so a new one is fetched.
            long end = Long.parseLong(adResponse.getEndtime());
            if (nowTime > end) {
                PrefsStore.putString("Splash_AD_Last_Json", "");
                return true;
            }


            // Example: a replay time of 600 gives an interval of 600000 ms. After a show at time
            // 0, the ad qualifies again only after 600000, and only while strictly between begin
            // and end.
            long lastShowTime = PrefsStore.getLong("Splash_AD_Last_Show_Time", 0L);
            //上一次的展示间隔
            long interval = adResponse.getOpenScreenReplayTime() * 1000;
            //now-last>interval
            long nowDiffLast = nowTime - lastShowTime;
            //满足间隔要求
            if (nowDiffLast > interval) {
                long begin = Long.parseLong(adResponse.getBegintime());
                //失效开始时间判断
                if (nowTime > begin && nowTime < end) {
                    return true;
                }
            }
            // Within the replay interval, or outside the begin–end window, nothing is shown.
            return false;
        }
        catch (Exception exception) {
            // Malformed JSON or times, including a null endtime, wipe the stored ad and return
            // true so a new one is requested.
            PrefsStore.putString("Splash_AD_Last_Json", "");
            return true;
        }
    }

    @Override
    public void onClick() {
        // Dismissing first closes the dialog even when there is no ad data to act on.
        dismissAd();

        if (adResponse == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("splash_ad_id", adResponse.getPopid());
        MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("Splash_ad_click", bundle);

        AdTracker.track("click", "Splash_ad_click_" + adResponse.getPopid(), adResponse.getPopid());

        final MainApplication context = MainApplication.getInstance();
        // Builds the target intent from the ad's type, URL and extra. A null intent or a null
        // dialog means nothing is opened.
        Intent intent = JumpHelper.resolveJumpIntent(
                context,
                adResponse.getProptype(),
                adResponse.getPopurl(),
                adResponse.getExtra()
        );

        if (intent != null && null != dialog) {
            try {
                // Started from the dialog's context; a failure to start is only logged.
                dialog.mContext.startActivity(intent);
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    @CallSuper
    public void dismissAd() {
        if (dialog != null) {
            dialog.dismiss();
        }

        // Clearing the path after every dismissal keeps the shown image from being reused. A new
        // path is set only when a later download is copied.
        PrefsStore.putString("Splash_AD_Cache_Img_Path", "");
    }

    @Override
    @SuppressLint("InvalidAnalyticsName")
    public void showAd() {
        try {
            // Reloads the stored ad so the newest JSON is reported. If parsing fails, any ad
            // already held is kept.
            String adJson = PrefsStore.getString("Splash_AD_Last_Json", "");
            //缓存
            if (!adJson.isEmpty()) {
                adResponse = gson.fromJson(adJson, OpenScreenAdvResponse.class);
            }
        }
        catch (Exception ignored) {

        }

        long nowTime = System.currentTimeMillis();
        // The show time is saved even without ad data; shouldShowAd measures the replay interval
        // from it.
        PrefsStore.putLong("Splash_AD_Last_Show_Time", nowTime);

        if (adResponse == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("splash_ad_id", adResponse.getPopid());
        MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("Splash_ad_show", bundle);
        AdTracker.track("show", "Splash_ad_show_" + adResponse.getPopid(), adResponse.getPopid());

        //发送展示请求
        ApiClient.sendRequest(new ShowOpenScreenAdvRequest(adResponse.getPopid(), adResponse.getPoprate()), new NullRequestCallback());
    }

    @Override
    public void onTimeout() {
        // A timeout closes the ad the same way a dismissal does.
        dismissAd();
    }
}
