/*
 * Centered notice saying ads are switched off for a given number of hours. The hour count is
 * turned into text in the constructor and formatted into the message when the view is created. It
 * uses a scale-and-fade animation from the centre, and its OK button closes it.
 */
package com.sky.novel.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.dialog.CenterDialog;

public class FreeADSuccessDialog extends CenterDialog {

    private Activity mContext;
    private String time;

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 0, PopupAnimation.ScaleAlphaFromCenter);
    }

    public FreeADSuccessDialog(@NonNull Activity context
            , int hour) {
        super(context);
        mContext = context;
        // The hours are stored as a string, e.g. 3 becomes "3", to fill the string resource's
        // placeholder.
        this.time = hour + "";
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_free_ad_success_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView mTvOk = findViewById(R.id.tv_ok);
        TextView tv_reward_gold = findViewById(R.id.tv_reward_gold);
        tv_reward_gold.setText(mContext.getString(R.string.now_free_of_ad, time));
        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public BasePopupView show() {
        // Skips showing and returns null when the activity is already finishing or destroyed.
        return mContext!=null && !mContext.isDestroyed() && !mContext.isFinishing() ? super.show() : null;
    }
}
