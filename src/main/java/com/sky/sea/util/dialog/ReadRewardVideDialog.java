/*
 * Centered popup offering extra coins for watching a video. The amount is shown in the button
 * label. Tapping the button notifies the optional RewardDialogClick callback and then dismisses.
 * The close icon only dismisses. Showing is refused, with a null return, when the host Activity is
 * null, destroyed or finishing.
 */
package com.sky.sea.util.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.annotation.SuppressLint;
import android.app.Activity;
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
public class ReadRewardVideDialog extends CenterPopupView {
    private Activity mContext;
    private int rewardGold;
    /**
     * Optional; when null, the open button just closes the popup.
     */
    private RewardDialogClick rewardDialogClick;

    public ReadRewardVideDialog(@NonNull Activity context,int rewardGold,RewardDialogClick rewardDialogClick) {
        super(context);
        this.mContext = context;
        this.rewardGold = rewardGold;
        this.rewardDialogClick = rewardDialogClick;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_read_reward_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_open = findViewById(R.id.tv_open);
        // The reward is converted to a string and passed as the format argument of
        // watch__video_coins.
        tv_open.setText(mContext.getString(R.string.watch__video_coins, rewardGold + ""));
        ImageView iv_dlg_close = findViewById(R.id.iv_dlg_close);

        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is notified before dismiss runs.
                if (rewardDialogClick!=null){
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

    }

    @Override
    public BasePopupView show() {
        // Guards against attaching to a dead Activity; callers receive null.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }
}
