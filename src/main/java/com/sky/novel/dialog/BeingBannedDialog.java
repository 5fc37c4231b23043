/*
 * Tells a user that commenting is banned, either for a time or permanently, and offers a link to a
 * page about the ban. The constructor stores the activity, the ban type and the remaining time.
 * onCreate builds the message and the click handlers, and show() displays the popup only while
 * that activity is still alive.
 */
package com.sky.novel.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.MyPageMenuUtils;
import com.sky.sea.util.TextLinkUtils;

/**
 * 评论禁言提示弹窗
 */
public class BeingBannedDialog extends CenterPopupView {
    private Activity mContext;
    private String commentForbidden;
    private long endTime;

    public BeingBannedDialog(@NonNull Activity context, String commentForbidden, long endTime) {
        super(context);
        this.mContext = context;
        this.commentForbidden = commentForbidden;
        this.endTime = endTime;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_open = findViewById(R.id.tv_open);
        TextView tv_mute_tip = findViewById(R.id.tv_mute_tip);
        ImageView ivClose = findViewById(R.id.iv_dlg_close);
        // commentForbidden must be non-null, since equals is called on it. "1" selects the timed
        // message and "2" the permanent one; any other value leaves the layout's own text in
        // tv_mute_tip.
        if (commentForbidden.equals("1")) {
            // 剩余禁言时长（秒）向上取整为天/小时/分钟
            String endTimeTips;
            // The long division and +1 run before the string is joined, so the unit count is
            // numeric: endTime 90000 gives 90000/86400 = 1, plus 1, then "2" and the day label. An
            // exact 86400 falls to the hour branch and gives 25 hours, 3600 gives 61 minutes, and
            // 60 or less gives 1 minute.
            if (endTime > 24 * 60 * 60) {
                endTimeTips = endTime / (24 * 60 * 60) + 1 + AppUtils.getString(mContext, R.string.day_end);
            } else if (endTime > 60 * 60) {
                endTimeTips = endTime / (60 * 60) + 1 + AppUtils.getString(mContext, R.string.hour);
            } else if (endTime > 60) {
                endTimeTips = endTime / 60 + 1 + AppUtils.getString(mContext, R.string.minute);
            } else {
                endTimeTips = 1 + AppUtils.getString(mContext, R.string.minute);
            }
            String content = mContext.getString(R.string.temporarily_mute, endTimeTips);
            // endTimeTips is passed as the pattern to mark within the built message, so the
            // duration text is the part handled specially.
            TextLinkUtils.linkifyPattern(getContext(), tv_mute_tip, content, endTimeTips);
        } else if (commentForbidden.equals("2")) {
            tv_mute_tip.setText(R.string.permanent_mute);
        }

        tv_open.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(TaskContreActivity.getIntent(mContext,
                        MyPageMenuUtils.getMenuItemByCode("app_h5_article_comment_forbidden").getLinkurl()));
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

    /**
     * Skips showing and returns null when the activity is gone, just as NovelAdNotAvailableDialog
     * does.
     */
    @Override
    public BasePopupView show() {
        if (mContext != null && !mContext.isDestroyed() && !mContext.isFinishing()) {
            return super.show();
        }
        return null;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_being_banned_layout;
    }
}
