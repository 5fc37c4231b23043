/*
 * Bottom sheet that asks the user to confirm cancelling a topic vote. The confirm row reports the
 * stored position to the callback and then closes; the cancel text only closes. show() returns
 * null without displaying anything when the host activity is missing, destroyed or finishing.
 */
package com.sky.sea.util.dialog;

import base.view.popup.util.DisplayUtils;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sky.sea.callback.ITopicItemOnClick;
import com.sky.sea.cashzine.R;

public class TopicCancelVoteDialog extends BottomPopupView {

    private Activity mContext;
    /**
     * List position passed back unchanged to the callback on confirm.
     */
    private int position;
    private ITopicItemOnClick itemOnClick;
    public TopicCancelVoteDialog(@NonNull Activity context, int position, ITopicItemOnClick itemOnClick) {
        super(context);
        this.mContext = context;
        this.position = position;
        this.itemOnClick = itemOnClick;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_cancel_topic_vote_layout;
    }

    @Override
    public int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (DisplayUtils.getAppWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout llConfirm = findViewById(R.id.ll_cancel_vote);
        TextView tvCancel = findViewById(R.id.tv_cancle_dialog);

        llConfirm.setOnClickListener(this::onConfirmClick);
        tvCancel.setOnClickListener(this::onCancelClick);
    }

    private void onConfirmClick(View view){
        // The callback is optional; the sheet closes whether or not one was supplied.
        if (itemOnClick != null){
            itemOnClick.onInItemViewClickListener(view, position);
        }
        dismiss();
    }

    private void onCancelClick(View view){
        dismiss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public BasePopupView show() {
        // Guard on the host activity; a null return means the sheet was never shown.
        return (mContext != null && !mContext.isDestroyed() && !mContext.isFinishing()) ? super.show() : null;
    }
}
