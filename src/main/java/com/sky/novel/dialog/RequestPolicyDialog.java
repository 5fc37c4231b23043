/*
 * Shows a centered agreement prompt. Its agree button is gray and disabled for four seconds while
 * a CountDownTimer counts the label down, then turns blue and becomes clickable. Agreeing
 * dismisses the dialog, runs the supplied callback and writes false under the
 * "agree_collect_photo" preference; cancelling only dismisses. The timer is created in onCreate
 * and cancelled in dismiss, so both paths stop it.
 */
package com.sky.novel.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.log.PrefsStore;

import android.os.CountDownTimer;
import com.lxj.xpopup.core.BasePopupView;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.dialog.CenterDialog;

public class RequestPolicyDialog extends CenterDialog {

    private Activity mContext;
    private AgreeCallback agreeCallBack;
    /**
     * Created in each onCreate and kept as a field so dismiss can cancel it, which stops ticks
     * from updating a dialog that has closed.
     */
    private CountDownTimer countDownTimer;
    public RequestPolicyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.dismiss();
    }

    /**
     * onCreate reads both mContext and the callback, so this is the constructor that sets what it
     * needs; the one-argument constructor leaves both null.
     */
    public RequestPolicyDialog(@NonNull Activity context, AgreeCallback agreeCallback) {
        super(context);
        this.mContext = context;
        this.agreeCallBack = agreeCallback;
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_policy_request;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        TextView sure = findViewById(R.id.tv_ok);
        TextView cancel = findViewById(R.id.tv_cancel);


        sure.setOnClickListener(v -> {
            dismiss();
            agreeCallBack.onAgree();
            PrefsStore.putBoolean("agree_collect_photo", false);
        });

        sure.setEnabled(false);

        cancel.setOnClickListener(v -> {
            dismiss();
        });
        sure.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_bg_policy_gray));
        // The agree button stays disabled until the countdown finishes
        countDownTimer = new CountDownTimer(4000, 1_000) {
            @Override
            public void onFinish() {
                sure.setText(getContext().getString(R.string.Agree));
                sure.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_bg_policy_blue));
                sure.setEnabled(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, so 3990 ms left shows Agree(3).
                sure.setText(getContext().getString(R.string.Agree) + "(" + millisUntilFinished / 1000 + ")");
            }
        };
        countDownTimer.start();
    }

    public interface AgreeCallback {
        void onAgree();
    }

    @Override
    public BasePopupView show() {
        return super.show();
    }
}
