/*
 * Centered confirm popup for deleting the search history. It fills in its title and button labels
 * in code instead of relying on the layout. Unlike CommentUpdateDialog, the cancel button calls
 * the listener's dismiss() and the delete button calls onOtherAction(). Neither call is
 * null-checked, so the listener passed to the constructor must be non-null.
 */
package com.sky.novel.dialog;

import listener.DoubleDismissListener;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.sky.sea.cashzine.R;

/**
 * 删除搜索历史记录弹框
 */
public class DeleteHistoryDialog extends CenterPopupView implements View.OnClickListener {
    private TextView dialog_title_tv;
    private TextView cancel_tv;
    private TextView ok_tv;
    private Activity mContext;
    private long novelId;
    public DoubleDismissListener doubleDismiss;//有两个操作，所以使用这方法

    public DeleteHistoryDialog(@NonNull Context context, DoubleDismissListener doubleDismiss) {
        super(context);
        this.doubleDismiss = doubleDismiss;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_his;
    }

    /**
     * The popup is closed before the listener is told, so any follow-up runs after this dialog
     * starts dismissing.
     */
    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.cancel_tv) {
            DeleteHistoryDialog.this.dismiss();
            doubleDismiss.dismiss();
        } else if (vid == R.id.ok_tv) {
            DeleteHistoryDialog.this.dismiss();
            doubleDismiss.onOtherAction();
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancel_tv = (TextView) findViewById(R.id.cancel_tv);
        ok_tv = (TextView) findViewById(R.id.ok_tv);
        dialog_title_tv = (TextView) findViewById(R.id.dialog_title_tv);
        // The labels are set here, so the same layout can carry whatever text it was defined with.
        cancel_tv.setText(getResources().getString(com.sky.sea.cashzine.R.string.cancel));
        ok_tv.setText(R.string.delete);
        dialog_title_tv.setText(R.string.delete_search_confirm);
        cancel_tv.setOnClickListener(this);
        ok_tv.setOnClickListener(this);


    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
