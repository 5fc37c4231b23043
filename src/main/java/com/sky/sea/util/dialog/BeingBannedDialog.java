/*
 * Centered popup telling the user their commenting is muted. onCreate chooses the message from
 * commentForbidden: "1" shows a temporary mute with the remaining time rounded up to days, hours
 * or minutes and highlighted. "2" shows a permanent mute, and other values keep the layout's own
 * text. The open button launches the configured forbidden-comment page, and both buttons dismiss.
 */
package com.sky.sea.util.dialog;

import core.app.main.util.AppLinkConfig;
import base.common.utils.tools.TextHighlightHelper;
import com.app.common.util.ResUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;

/**
 * 评论被禁言
 */

public class BeingBannedDialog extends CenterPopupView {

    private Activity mContext;
    private String commentForbidden;
    /**
     * Remaining mute time in milliseconds, as read by the unit thresholds in onCreate.
     */
    private long endTime;

    public BeingBannedDialog(@NonNull Activity context, String commentForbidden, long endTime) {
        super(context);
        mContext = context;
        this.commentForbidden = commentForbidden;
        this.endTime = endTime;
    }

    @Override
    public PopupAnimator getPopupAnimator() {

        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvOpen = findViewById(R.id.tv_open);
        TextView tvMuteTip = findViewById(R.id.tv_mute_tip);

        ImageView ivClose = findViewById(R.id.iv_dlg_close);
        // commentForbidden must be non-null, since equals is called on it.
        if (commentForbidden.equals("1")) {
            String text;
            long oncedayTime = 3600 * 1000 * 24;
            // Integer division plus one rounds up, but it also adds a unit on exact multiples.
            // 90,000,000 ms gives 2 days, while exactly 86,400,000 ms is not greater than a day,
            // so it falls to hours and gives 25 hours.
            if (endTime > oncedayTime) {
                text = (endTime / oncedayTime + 1) + ResUtils.getString(mContext, R.string.day_end);
            } else if (endTime > 3600 * 1000) {
                text = (endTime / (60 * 60 * 1000) + 1) + ResUtils.getString(mContext, R.string.hour);
            } else if (endTime > 60 * 1000) {
                text = (endTime / (60 * 1000) + 1) + ResUtils.getString(mContext, R.string.minute);
            } else {
                // Anything up to 60,000 ms, including zero or negative values, shows 1 minute.
                text = (1) + ResUtils.getString(mContext, R.string.minute);
            }
            String tempMute = mContext.getString(R.string.temporarily_mute, text);
            // Highlights the duration text inside the formatted message.
            TextHighlightHelper.highlight(getContext(), tvMuteTip, tempMute, text);
        } else if (commentForbidden.equals("2")) {
            tvMuteTip.setText(R.string.permanent_mute);
        }

        tvOpen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(TaskContreActivity.getIntent(mContext, AppLinkConfig.getLink("app_h5_article_comment_forbidden").getLinkurl()));
                dismiss();
            }
        });
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public BasePopupView show() {
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_being_banned_layout;
    }


}
