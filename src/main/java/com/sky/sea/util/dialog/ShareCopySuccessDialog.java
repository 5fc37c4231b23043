/*
 * Confirms a successful share copy with an OK button and a "don't show again" checkbox that its
 * whole row toggles. When OK is pressed with the box checked, the current time is stored under
 * not_show_copy_suc_dialog before the popup dismisses. show() returns null without displaying when
 * the activity is null, destroyed or finishing.
 */
package com.sky.sea.util.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sky.sea.cashzine.R;

import app.log.PrefsStore;

public class ShareCopySuccessDialog extends CenterPopupView {

    private Activity mContext;


    public ShareCopySuccessDialog(@NonNull Activity context) {
        super(context);
        this.mContext = context;

    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 0, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share_copy_success_layout;
    }

    //弹窗展示
    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_ok = (TextView) findViewById(R.id.tv_ok);
        LinearLayout ll_not_tip = (LinearLayout) findViewById(R.id.ll_not_tip);
        CheckBox box_show_next = (CheckBox) findViewById(R.id.box_show_next);
        // Tapping the row flips the box, so the label area works as well as the checkbox itself.
        ll_not_tip.setOnClickListener(v -> {
            box_show_next.setChecked(!box_show_next.isChecked());
        });
        tv_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (box_show_next.isChecked()) {
                    //不再提示
                    PrefsStore.putLong("not_show_copy_suc_dialog", System.currentTimeMillis());
                }
                dismiss();
            }
        });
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
