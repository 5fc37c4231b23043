/*
 * Positioned tip popup that closes itself about two seconds after it appears. onShow starts a
 * countdown and posts a RefreshEvent. onDismiss cancels the timer so that a tip closed early does
 * not get a second dismiss from it.
 */
package com.sky.novel.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import android.os.CountDownTimer;
import com.lxj.xpopup.core.PositionPopupView;
import com.sky.sea.cashzine.R;

import eventbus.EventBusHelper;

import app.model2.RefreshEvent;

public class ReadRewardedTipDialog extends PositionPopupView {

    /**
     * Created fresh on each show and cancelled on dismiss; it is null until the popup has been
     * shown.
     */
    public CountDownTimer countDownTimer;

    public ReadRewardedTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getPopupWidth() {
        return super.getPopupWidth();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_read_rewarded_tip_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        //两秒消失对话框
        countDownTimer = new CountDownTimer(2 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };
        countDownTimer.start();
        // 通知一下，刷新一下
        EventBusHelper.getDefault().post(new RefreshEvent());
    }


}
