/*
 * Shows a centered popup that announces a gold reward as a signed amount, for example 50 shown as
 * "+50", and closes itself about two seconds after creation. show() returns null without
 * displaying when the activity is null, destroyed or finishing.
 */
package com.sky.sea.util.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sky.sea.cashzine.R;

public class ReadRewardVideGoldDialog extends CenterPopupView {

    private Activity mContext;
    private int rewardGold;


    public ReadRewardVideGoldDialog(@NonNull Activity context, int rewardGold) {
        super(context);

        this.mContext = context;
        this.rewardGold = rewardGold;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 0, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_read_reward_gold_layout;//根据id绑定
    }

    //弹窗展示
    @Override
    public void onCreate() {
        super.onCreate();
        TextView mGold = (TextView) findViewById(R.id.tv_gold);
        mGold.setText("+" + rewardGold);
        // The delay is in milliseconds and starts when the content is created, so the popup closes
        // on its own without a close button.
        delayDismiss(2000);
    }

    @Override
    public BasePopupView show() {
        if (mContext != null && !mContext.isDestroyed() && !mContext.isFinishing()) {
            return super.show();
        } else {
            return null;
        }
    }
}
