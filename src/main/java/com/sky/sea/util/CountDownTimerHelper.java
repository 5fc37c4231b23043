/*
 * Adapts Android's CountDownTimer to a callback interface: each tick and the normal end of the
 * countdown go to the TickListener given at construction. Both callbacks call the listener without
 * a null check, so it must be non-null.
 */
package com.sky.sea.util;

import android.os.CountDownTimer;

public class CountDownTimerHelper extends CountDownTimer {

    public TickListener listener;

    /**
     *
     * @param millisInFuture 总的倒计时时间
     * @param countDownInterval 每次回调onTick()方法时间间隔
     */
    public CountDownTimerHelper(long millisInFuture, long countDownInterval,TickListener tickListener) {
        super(millisInFuture, countDownInterval);
        listener = tickListener;
    }

    //倒计时正常结束，会走到这个回调
    @Override
    public void onFinish() {
        cancel();
        listener.finish();
    }

    //每隔countDownInterval时间会回调一次public void onTick(long millisUntilFinished)方法
    //millis参数就是距离倒计时结束的时间（单位ms）
    @Override
    public void onTick(long millis) {
        listener.onTick(millis);
    }

    /**
     * Receives both timer events; onTick gets the milliseconds left until the end.
     */
    public interface TickListener {
        void finish();
        void onTick(long millis);

    }

}
