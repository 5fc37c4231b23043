/*
 * A centered XPopup dialog that reports an ad-view reward. The gold amount passed to the
 * constructor is formatted into one of two string resources, and the OK button dismisses the
 * dialog. The text is set once in onCreate, chosen by the iscountDown flag given at construction.
 */
package com.sky.sea.util.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sky.sea.cashzine.R;

public class AdViewRewardSuccessDialog extends CenterPopupView {
    private Activity mContext;
    /**
     * Inserted as-is as the format argument of the string resource, so it should already be
     * display-ready text.
     */
    private String goldCount;
    private boolean iscountDown;

    public AdViewRewardSuccessDialog(@NonNull Activity context,String goldCount,boolean iscountDown) {
        super(context);
        mContext = context;
        this.goldCount = goldCount;
        this.iscountDown = iscountDown;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_ad_viewing_rewards_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // A zero duration makes the scale-and-fade effectively instant.
        return new ScaleAlphaAnimator(getPopupContentView(), 0,
                PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_ok = findViewById(R.id.tv_ok);
        TextView tv_reward_gold = findViewById(R.id.tv_reward_gold);

        // True selects the view_reward_tips text and false the view_reward_success text; both
        // receive goldCount as their argument.
        if (iscountDown){
            tv_reward_gold.setText(mContext.getString(R.string.view_reward_tips,goldCount));

        }else {
            tv_reward_gold.setText(mContext.getString(R.string.view_reward_success,goldCount));

        }

        tv_ok.setOnClickListener(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View v) {
                                         dismiss();
                                     }
                                 }

        );
    }

    @Override
    public BasePopupView show() {
        // Returns null rather than showing over a null, destroyed or finishing Activity.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }
}
