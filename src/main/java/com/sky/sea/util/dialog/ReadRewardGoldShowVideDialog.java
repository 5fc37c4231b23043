/*
 * Centered reward popup that shows a large "+N" amount gained from reading, with an offer to watch
 * a video for more coins. onCreate builds both texts from the two amounts. The open button reports
 * the click to the supplied RewardDialogClick callback before closing. The close icon and the
 * "continue reading" button only close the popup. show() returns null without displaying when the
 * Activity is unusable.
 */
package com.sky.sea.util.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sky.sea.callback.RewardDialogClick;
import com.sky.sea.cashzine.R;

@SuppressLint("ViewConstructor")
public class ReadRewardGoldShowVideDialog extends CenterPopupView {
    private Activity mContext;
    /**
     * Amount shown in the "+N" line, formatted with mixed text sizes.
     */
    private int addGold;
    /**
     * Amount inserted into the watch-video button label.
     */
    private int rewardGold;
    /**
     * May be null; the open button then only dismisses.
     */
    private RewardDialogClick rewardDialogClick;

    public ReadRewardGoldShowVideDialog(@NonNull Activity context, int addGold, int rewardGold,RewardDialogClick rewardDialogClick) {
        super(context);
        this.mContext = context;
        this.rewardGold = rewardGold;
        this.addGold = addGold;
        this.rewardDialogClick = rewardDialogClick;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_read_reward_gold_show_video_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_open = findViewById(R.id.tv_open);
        TextView tv_continue_read = findViewById(R.id.tv_continue_read);
        TextView tv_mute_tip = findViewById(R.id.tv_mute_tip);
        // rewardGold is turned into a string for the format argument of the watch__video_coins
        // resource.
        tv_open.setText(mContext.getString(R.string.watch__video_coins, rewardGold + ""));

        String addGoldStr = addGold + "";
        // Layout is "+", then the digits, then the add_gold suffix, and the span indexes below
        // depend on this order.
        String gamedesc = "+" + addGoldStr + mContext.getString(R.string.add_gold);
        Spannable spannable = new SpannableString(gamedesc);
        // Span sizes are in dp, because the second argument is true. For addGold=50 and suffix S,
        // gamedesc is "+50"+S. Index 0–1 ("+") is 26dp, 1–3 ("50") is 38dp, and 3 to the end (S)
        // is 17dp.
        spannable.setSpan(new AbsoluteSizeSpan(26, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(38, true), 1, addGoldStr.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(17, true), 1 + addGoldStr.length(), gamedesc.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_mute_tip.setText(spannable);

        ImageView iv_dlg_close = findViewById(R.id.iv_dlg_close);

        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rewardDialogClick!=null){
                    // The callback runs before dismiss, so it still sees the popup as showing.
                    rewardDialogClick.onRewardClickListener(view);
                }
                dismiss();
            }
        });
        iv_dlg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Continue reading only closes the popup; no callback is invoked.
        tv_continue_read.setOnClickListener(view -> onContinueReadClick(view));

    }

    /**
     * 继续阅读
     */
    private void onContinueReadClick(View view) {
        dismiss();
    }

    @Override
    public BasePopupView show() {
        // Skips showing over a destroyed or finishing Activity and returns null.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }
}
