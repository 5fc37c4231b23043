/*
 * Adapts CountDownTimer so that ticks and completion reach a TickListener. Each tick also passes
 * the timer itself, letting the listener cancel it.
 */
package com.sky.sea.util;

import android.os.CountDownTimer;

public class CountDownHelper extends CountDownTimer {

    public TickListener listener;

    public interface TickListener {

        void onTick(long millisUntilFinished, CountDownHelper timer);

        void finish();
    }

    public CountDownHelper(long millisInFuture, long countDownInterval, TickListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        // The listener is not null-checked, so it must be set before the timer starts.
        listener.finish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        listener.onTick(millisUntilFinished, this);
    }
}
