/*
 * Flashes a "+gold" reward popup with no shadow background. open builds it through PopupBuilder,
 * and onCreate prefixes the amount with a plus sign, so "20" shows as "+20". The popup closes
 * itself after a fixed delay. show returns null without attaching when the host Activity is
 * missing, destroyed or finishing.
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

import popup.config.PopupBuilder;

public class TaskNewRewardGoldDialog extends CenterPopupView {
    private Activity mContext;
    private String rewardGold;

    public TaskNewRewardGoldDialog(@NonNull Activity context,String rewardGold) {
        super(context);
        this.mContext = context;
        this.rewardGold = rewardGold;
    }

    public static void open(Activity context,String rewardGold) {
        new PopupBuilder.DialogBuilder(context)
                .setHasShadowBg(false)
                .applyTo(new TaskNewRewardGoldDialog(context,rewardGold))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_new_task_reward_gold_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 0, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_gold  = findViewById(R.id.tv_gold);
        tv_gold.setText("+" + rewardGold);
        // No click listener is bound, so this timer is how the popup closes on its own.
        // delayDismiss takes milliseconds, and the 2000 ms count starts when onCreate runs.
        delayDismiss(2000);
    }

    @Override
    public BasePopupView show() {
        if((mContext != null && !mContext.isDestroyed() && !mContext.isFinishing())) {
            return super.show();
        }
        return null;
    }
}
