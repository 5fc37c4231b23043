/*
 * Announces a rank cash reward for a gift box and lets the user claim it. The confirm row hands
 * the TaskGiftBox to the OpenBack callback and then dismisses; the close icon only dismisses. The
 * tip formats rank_gold_demeter with the box's local time range and order number, each wrapped in
 * a red font tag and rendered through Html.fromHtml. show returns null when the host Activity is
 * missing, destroyed or finishing.
 */
package com.sky.sea.util.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sky.sea.callback.OpenBack;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.TaskCenterBoxListResponse;
import com.sky.sea.util.ClickThrottle;

import popup.config.PopupBuilder;

public class TaskRankRewardCashDemeterDialog extends CenterPopupView {
    private Activity mContext;
    private TaskCenterBoxListResponse.TaskGiftBox item;
    private OpenBack openBack;
    private LinearLayout ll_do_it;
    private TextView tv_cash_num;
    private TextView tv_rank_gold;
    private ImageView iv_dlg_close;
    private TextView tv_mute_tip;

    public TaskRankRewardCashDemeterDialog(@NonNull Activity context, TaskCenterBoxListResponse.TaskGiftBox item, OpenBack openBack) {
        super(context);
        this.mContext = context;
        this.item = item;
        this.openBack = openBack;
    }

    public static void open(Activity context, TaskCenterBoxListResponse.TaskGiftBox item, OpenBack openBack) {
        new PopupBuilder.DialogBuilder(context)
                .applyTo(new TaskRankRewardCashDemeterDialog(context, item, openBack))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rank_reward_cash_demete_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 0, PopupAnimation.ScaleAlphaFromCenter);
    }

    public void initData() {
        // Example: begin "10:00" and end "12:00" become <font color='#E61937' >10:00~12:00</font>.
        // This fills the first format argument, and the order number fills the second.
        String goldTime = "<font color='#E61937' >" + item.localBeginTime + "~" + item.localEndTime + "</font>";
        String goldId = "<font color='#E61937' >" + item.orderNo + "</font>";
        tv_mute_tip.setText(Html.fromHtml(mContext.getString(R.string.rank_gold_demeter, goldTime, goldId)));

        // The unit and amount are joined with no separator, so "$" and "1.5" show as "$1.5". The
        // gold line is "≈", then the gold value, then the coins string.
        tv_cash_num.setText(item.monetaryUnit +item.rewardAmount);
        tv_rank_gold.setText("≈"+item.rewardGold+mContext.getString(R.string.coins));
    }

    public void initListener() {
        ll_do_it.setOnClickListener(v-> {
            if (ClickThrottle.isRepeatedAction(v.getId())) {
                return;
            }
            // If the callback or item is null, the tap does nothing and the popup stays open.
            // dismiss follows only after open has been called.
            if(openBack != null && item != null) {
                openBack.open(item);
                dismiss();
            }
        });
        iv_dlg_close.setOnClickListener(v-> {
            dismiss();
        });
    }

    public void initView() {
        ll_do_it = findViewById(R.id.ll_do_it);
        iv_dlg_close = findViewById(R.id.iv_dlg_close);
        tv_mute_tip  = findViewById(R.id.tv_mute_tip);
        tv_cash_num = findViewById(R.id.tv_cash_num);
        tv_rank_gold = findViewById(R.id.tv_rank_gold);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
        // Views and listeners are set up before this check, but initData reads item's fields, so a
        // null item dismisses the popup and skips binding.
        if(item == null) {
            dismiss();
            return;
        }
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
        // Returns null instead of attaching when the host Activity is missing, destroyed or
        // finishing.
        if((mContext != null && !mContext.isDestroyed() && !mContext.isFinishing())) {
            return super.show();
        }
        return null;
    }
}
