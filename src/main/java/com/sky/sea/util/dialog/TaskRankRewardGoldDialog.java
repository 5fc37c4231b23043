/*
 * Shows a centred popup for a rank gold reward using the "no demeter" layout and message. The
 * message names the reward's time window and order number, and the popup shows a coin amount and
 * passes the reward to an OpenBack callback when the action row is tapped. The static open method
 * builds it through PopupBuilder.DialogBuilder, and show declines to display once the host
 * activity is destroyed or finishing. In onCreate the popup locates its views and sets the
 * listeners, then fills the text only when an item exists, dismissing itself otherwise.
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

public class TaskRankRewardGoldDialog extends CenterPopupView {

    /**
     * Held as an Activity so that show can test its lifecycle state before displaying.
     */
    private Activity mContext;
    private TaskCenterBoxListResponse.TaskGiftBox item;
    private OpenBack openBack ;
    private LinearLayout ll_do_it;
    private ImageView iv_dlg_close;
    private TextView tv_mute_tip;
    private TextView tv_cash_num;

    public static void open(Activity context, TaskCenterBoxListResponse.TaskGiftBox item,OpenBack openBack) {
        new PopupBuilder.DialogBuilder(context)
                .applyTo(new TaskRankRewardGoldDialog(context,item,openBack))
                .show();
    }

    public TaskRankRewardGoldDialog(@NonNull Activity context, TaskCenterBoxListResponse.TaskGiftBox item,OpenBack openBack) {
        super(context);
        mContext = context;
        this.item = item;
        this.openBack = openBack;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rank_reward_gold_no_demete_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // The duration argument is 0, so the scale-and-fade animation has no length.
        return new ScaleAlphaAnimator(getPopupContentView(), 0, PopupAnimation.ScaleAlphaFromCenter);
    }

    public void initData() {
        // The time range and order number are coloured red with font tags, then substituted into
        // the string resource and parsed as HTML.
        String time = "<font color='#E61937' >" + item.localBeginTime + "~" + item.localEndTime + "</font>";
        String orderId = "<font color='#E61937' >" + item.orderNo + "</font>";
        tv_mute_tip.setText(Html.fromHtml(mContext.getString(R.string.rank_gold_no_demeter, time , orderId)));

        // The size comes from a dimension truncated to pixels; for example, "120" with an offset
        // of 60 becomes "120 <font size='60px'>" followed by the coins label.
        String cash = item.rewardGoldStr + " <font size='" + mContext.getResources().getDimensionPixelOffset(R.dimen.dp_20) + "px'>" + mContext.getString(R.string.coins) +"</font>";
        tv_cash_num.setText(android.text.Html.fromHtml(cash));
    }

    public void initListener() {
        ll_do_it.setOnClickListener(view -> {
            // A tap that ClickThrottle flags as a repeat for this view id is ignored, which stops
            // the callback from running twice.
            if (ClickThrottle.isRepeatedAction(view.getId())) {
                return;
            }
            // Dismissal happens only together with the callback, so a missing callback leaves the
            // popup showing.
            if (null != openBack && null != item) {
                openBack.open(item);
                dismiss();
            }
        });

        iv_dlg_close.setOnClickListener(view -> dismiss());
    }

    public void initView() {
        ll_do_it = findViewById(R.id.ll_do_it);
        iv_dlg_close = findViewById(R.id.iv_dlg_close);
        tv_mute_tip = findViewById(R.id.tv_mute_tip);
        tv_cash_num = findViewById(R.id.tv_cash_num);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Listeners need the views found first, and initData reads fields of item, so a null item
        // is dismissed before data is filled.
        initView();
        initListener();

        if (null == item) {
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
        // Only show while the host activity is still alive
        if(mContext==null||mContext.isDestroyed()||mContext.isFinishing()){
            // A null return means nothing was shown, so callers must not assume a popup came back.
            return null;
        }
        return super.show();
    }
}
