/*
 * Shows a full-screen splash ad popup whose image comes from a cached file path and whose duration
 * comes from the last cached ad JSON, defaulting to five seconds. onCreate builds the views and
 * loads the image, or tells the SplashAdCallback to dismissAd when no file is usable. It then
 * starts a CountDownTimer that updates the skip label and calls onTimeout when it ends. show
 * refuses a destroyed or finishing activity and sets the static SplashAdDialogIsShow flag. dismiss
 * cancels the timer and clears that flag and AppFlags.secondFlag, and showAd is reported once the
 * popup has finished showing.
 */
package com.sky.sea.util.splashAD;

import com.lxj.xpopup.animator.TranslateAlphaAnimator;
import com.lxj.xpopup.animator.PopupAnimator;

import app.dialog.AppFlags;
import app.log.PrefsStore;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import splash.ad.SplashAdCallback;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import android.os.CountDownTimer;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.OpenScreenAdvResponse;
import com.sky.sea.util.ClickThrottle;

import java.io.File;

/**
 * 启动页广告
 */
public class SplashAdDialog extends FullScreenPopupView {

    public CountDownTimer countDownTimer;
    public Activity mContext;
    private SplashAdCallback mSplashListener;

    /**
     * Static, so it reflects whichever instance last went through show or dismiss; it is set only
     * when super.show is actually reached.
     */
    public static boolean SplashAdDialogIsShow=false;

    public SplashAdDialog(@NonNull Activity context, SplashAdCallback adCallback) {
        super(context);
        this.mContext=context;
        this.mSplashListener=adCallback;
    }

    @Override
    public int getMaxWidth() {
        return -1;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_splash_ad;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Raised while the popup exists and cleared again in dismiss.
        AppFlags.secondFlag =true;
        TextView closeView = findViewById(R.id.tv_close);
        ImageView adImage = findViewById(R.id.iv_ad);
        // Skip button: repeated taps are throttled by view id. With a callback it reports
        // onTimeout, the same as the timer's end; otherwise the popup dismisses itself.
        closeView.setOnClickListener(v -> {
            if(ClickThrottle.isRepeatedAction(v.getId())){
                return;
            }
            if (mSplashListener != null) {
                mSplashListener.onTimeout();
            }else {
                dismiss();
            }
        });
        //加载广告图
        String path = PrefsStore.getString("Splash_AD_Cache_Img_Path", "");
        // The image is loaded only for a non-empty cached path and a live activity; the memory
        // cache is skipped for it while disk caching stays on for all variants.
        if(!path.isEmpty() && mContext!=null && !mContext.isDestroyed()) {
            File file = new File(path);
            if (file.exists()) {
                Glide.with(mContext).load(file).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(adImage);
            }else {
                //文件不存在,不显示广告
                if (mSplashListener != null) {
                    mSplashListener.dismissAd();
                }
            }
        }else{
            // The listener is null-checked here, like in the click handlers.
            if (mSplashListener != null) {
                mSplashListener.dismissAd();
            }
        }
        //设置点击事件
        adImage.setOnClickListener(v -> {
            if(ClickThrottle.isRepeatedAction(v.getId())){
                return;
            }
            if (mSplashListener != null) {
                mSplashListener.onClick();
            }
        });
        // 启动秒数
        OpenScreenAdvResponse openScreenAdvResponse = null;
        // A missing or unparsable cached JSON leaves the response null, which makes the countdown
        // fall back to 5 seconds.
        try {
            String openAdv = PrefsStore.getString("Splash_AD_Last_Json", "");
            Gson gson = new Gson();
            if(!openAdv.isEmpty()) {
                openScreenAdvResponse = gson.fromJson(openAdv, OpenScreenAdvResponse.class);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // For example, a show time of 3 gives a 3000 ms timer that ticks each second; the
        // multiplication happens in int before widening to long.
        int resStartSecond = openScreenAdvResponse != null ? openScreenAdvResponse.getOpenScreenShowTime() : 5;
        countDownTimer = new CountDownTimer(resStartSecond * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Remaining milliseconds are truncated, so a tick at 2999 ms shows 2; the label is
                // the skip string followed by the count in parentheses.
                int second = (int) (l / 1000);
                String strSkip = mContext.getString(R.string.skip) + " (%d)";
                String tips = String.format(strSkip, second);
                closeView.setText(tips);
            }

            @Override
            public void onFinish() {
                String strSkip = mContext.getString(R.string.skip) + " (%d)";
                String tips = String.format(strSkip, 0);
                closeView.setText(tips);
                if (mSplashListener != null) {
                    mSplashListener.onTimeout();
                }
            }
        };
        countDownTimer.start();
    }


    @Override
    public PopupAnimator getPopupAnimator() {
        return new TranslateAlphaAnimator(getPopupContentView(), 0, PopupAnimation.TranslateAlphaFromRight);
    }

    @Override
    public BasePopupView show() {
        // Returns null without showing when there is no activity, or when it is destroyed or
        // finishing, so the static flag stays false.
        if(mContext==null){
            return null;
        }
        if (mContext.isDestroyed() || mContext.isFinishing()){
            return null;
        }
        SplashAdDialogIsShow=true;
        return super.show();
    }

    @Override
    public void dismiss() {
        // Cancelling the timer here stops a later onFinish from reporting onTimeout after the
        // popup has gone.
        super.dismiss();
        if(countDownTimer!=null) {
            countDownTimer.cancel();
        }
        AppFlags.secondFlag=false;
        SplashAdDialogIsShow=false;
    }

    @Override
    public void doAfterShow() {
        // showAd is reported only after the show has completed, not at the moment show is called.
        super.doAfterShow();
        if(mSplashListener!=null){
            mSplashListener.showAd();
        }
    }
}
