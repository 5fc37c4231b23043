/*
 * Shows a center tip about new tasks with a confirm row and a close icon, and both just dismiss
 * it. onCreate runs initView, initListener and initData in that order. The lookups must come first
 * because the other two dereference ll_do_it, iv_dlg_close and tv_mute_tip, which stay null until
 * initView runs. show returns null without attaching when the host Activity is missing, destroyed
 * or finishing.
 */
package com.sky.sea.util.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.ClickThrottle;

import popup.config.PopupBuilder;

public class TaskNewTaskTipsDialog extends CenterPopupView {
    private Activity mContext;
    private LinearLayout ll_do_it;
    private ImageView iv_dlg_close;
    private TextView tv_mute_tip;

    public TaskNewTaskTipsDialog(@NonNull Activity context) {
        super(context);
        this.mContext = context;
    }

    public static void open(Activity context) {
        new PopupBuilder.DialogBuilder(context)
                .applyTo(new TaskNewTaskTipsDialog(context))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_new_task_tips_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 0, PopupAnimation.ScaleAlphaFromCenter);
    }

    public void initData() {
        // Joins two string resources with a newline, so the tip always shows as two separate
        // lines.
        tv_mute_tip.setText(mContext.getString(R.string.new_task_tip_one) + "\n" + mContext.getString(R.string.new_task_tip_two));
    }

    public void initListener() {
        ll_do_it.setOnClickListener(v-> {
            // A tap that ClickThrottle reports as repeated for this view id is ignored. The close
            // icon below has no such check.
            if (ClickThrottle.isRepeatedAction(v.getId())) {
                return;
            }
            dismiss();
        });
        iv_dlg_close.setOnClickListener(v-> {
            dismiss();
        });
    }

    public void initView() {
        ll_do_it = findViewById(R.id.ll_do_it);
        iv_dlg_close = findViewById(R.id.iv_dlg_close);
        tv_mute_tip  = findViewById(R.id.tv_mute_tip);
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
        if((mContext != null && !mContext.isDestroyed() && !mContext.isFinishing())) {
            return super.show();
        }
        return null;
    }
}
