/*
 * Shows a centred popup for a rank gold reward: a message naming the reward's time window and
 * order number, plus a coin amount, with the reward handed to an OpenBack callback when the action
 * row is tapped. The static open method wraps a new instance in PopupBuilder.DialogBuilder and
 * shows it, and show refuses to display once the host activity is gone. In onCreate the popup
 * finds its views and wires the clicks, then fills the text only if a reward item was given,
 * otherwise dismissing itself. It differs from TaskRankRewardGoldDialog only in its layout and
 * message string.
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

public class TaskRankRewardGoldDemeterDialog extends CenterPopupView {

    /**
     * Kept as an Activity rather than a plain Context so that show can check whether it is
     * destroyed or finishing.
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
                .applyTo(new TaskRankRewardGoldDemeterDialog(context,item,openBack))
                .show();
    }

    public TaskRankRewardGoldDemeterDialog(@NonNull Activity context, TaskCenterBoxListResponse.TaskGiftBox item,OpenBack openBack) {
        super(context);
        mContext = context;
        this.item = item;
        this.openBack = openBack;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rank_reward_gold_demete_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Passes 0 as the animation duration, so the scale-and-fade runs with zero length.
        return new ScaleAlphaAnimator(getPopupContentView(), 0, PopupAnimation.ScaleAlphaFromCenter);
    }

    public void initData() {
        // Both values are wrapped in red font tags and passed as format arguments to the string
        // resource, and the formatted result is parsed as HTML so the colour takes effect.
        String time = "<font color='#E61937' >" + item.localBeginTime + "~" + item.localEndTime + "</font>";
        String orderId = "<font color='#E61937' >" + item.orderNo + "</font>";
        tv_mute_tip.setText(Html.fromHtml(mContext.getString(R.string.rank_gold_demeter, time , orderId)));

        // The dimension is read as a whole number of pixels and written into the size attribute;
        // for example, a reward of "500" and an offset of 60 give "500 <font size='60px'>"
        // followed by the coins text.
        String cash = item.rewardGoldStr + " <font size='" + mContext.getResources().getDimensionPixelOffset(R.dimen.dp_20) + "px'>" + mContext.getString(R.string.coins) +"</font>";
        tv_cash_num.setText(android.text.Html.fromHtml(cash));
    }

    public void initListener() {
        ll_do_it.setOnClickListener(view -> {
            // Taps that ClickThrottle reports as repeats for this view id are dropped, so the
            // reward is not handed over twice.
            if (ClickThrottle.isRepeatedAction(view.getId())) {
                return;
            }
            // The popup closes only after the callback has run; with no callback set, tapping
            // leaves it open.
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

        // Views must exist before listeners are attached, and initData dereferences item, so the
        // null check has to come before it.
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
            // Callers get null instead of the popup here, so any use of the returned value must
            // check for it.
            return null;
        }
        return super.show();
    }
}
