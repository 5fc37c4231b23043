/*
 * Offers to watch another rewarded ad: the message highlights the gold just earned, and the button
 * names the next reward. The static open() builds the dialog so that taps outside and the back key
 * cannot close it, which leaves the two buttons as the only exits. Each button calls its callback
 * method, openAD or exit, and then dismisses. onCreate runs initView, initListener and initData in
 * that order because the last two use the views that initView finds.
 */
package com.sky.sea.util.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sky.sea.callback.RrwardAdContinueBack;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.ClickThrottle;

import popup.config.PopupBuilder;

public class RewardAdContinueDialog extends CenterPopupView {
    private String nowGold;
    private String nextGold;
    private Activity mContext;
    private TextView tv_mute_tip, tv_open, tv_exit;
    private LinearLayout ll_do_it;
    /**
     * May be null; the buttons then only dismiss.
     */
    private RrwardAdContinueBack continueBack;

    public RewardAdContinueDialog(@NonNull Activity context, String nowGold, String nextGold, RrwardAdContinueBack continueBack) {
        super(context);
        this.mContext = context;
        this.nowGold = nowGold;
        this.nextGold = nextGold;
        this.continueBack = continueBack;
    }

    /**
     * Callers should use this rather than show() alone, because the builder sets the two dismiss
     * flags that keep the dialog open until a button is pressed.
     */
    public static void open(Activity mContext, String nowGold, String nextGold, RrwardAdContinueBack continueBack) {
        RewardAdContinueDialog mDialog = new RewardAdContinueDialog(mContext, nowGold, nextGold, continueBack);

        new PopupBuilder.DialogBuilder(mContext)
                .setDismissOnTouchOutside(false)
                .setDismissOnBackPressed(false)
                .applyTo(mDialog)
                .show();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 0, PopupAnimation.ScaleAlphaFromCenter);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_reward_ad_continue_layout;
    }

    public void initData() {
        // The current gold is wrapped in a red font tag before it goes into the formatted message,
        // which is then parsed as HTML; for example "20" shows as a red 20. The next gold goes
        // into the button text without markup.
        String gold = "<font color='#E61937' >" + nowGold + "</font>";
        tv_mute_tip.setText(Html.fromHtml(mContext.getString(R.string.earn_rewards_countinue, gold)));
        tv_open.setText(mContext.getString(R.string.earn_rewards_countinue_do_it, nextGold));
    }

    public void initListener() {
        ll_do_it.setOnClickListener(v -> {
                    // Repeated taps are dropped, so a burst of taps calls openAD once.
                    if (ClickThrottle.isRepeatedAction(v.getId())) {
                        return;
                    }
                    if (continueBack != null) {
                        continueBack.openAD();
                    }
                    dismiss();
                }
        );

        tv_exit.setOnClickListener(v -> {
            // Same throttle as the continue button, so exit is called once per burst of taps.
            if (ClickThrottle.isRepeatedAction(v.getId())) {
                return;
            }
            if (continueBack != null) {
                continueBack.exit();
            }
            dismiss();
        });
    }

    public void initView() {
        ll_do_it = (LinearLayout) findViewById(R.id.ll_do_it);
        tv_mute_tip = (TextView) findViewById(R.id.tv_mute_tip);
        tv_open = (TextView) findViewById(R.id.tv_open);
        tv_exit = (TextView) findViewById(R.id.tv_exit);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
        initData();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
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
