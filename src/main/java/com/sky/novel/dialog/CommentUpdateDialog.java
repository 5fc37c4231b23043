/*
 * Centered yes/no popup for updating an existing comment. The OK button closes it and calls the
 * listener's dismiss(), and the cancel button closes it and calls onOtherAction(). In
 * CommentBookDialog these mean "send the update" and "reopen the keyboard". The second constructor
 * leaves the listener null, and onClick checks for that before each call.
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

public class CommentUpdateDialog extends CenterPopupView implements View.OnClickListener {
    private TextView cancel_tv;
    private TextView ok_tv;
    private Activity mContext;
    private long novelId;
    public DoubleDismissListener doubleDismiss;//有两个操作，所以使用这方法

    public CommentUpdateDialog(@NonNull Context context, DoubleDismissListener doubleDismiss) {
        super(context);
        this.doubleDismiss = doubleDismiss;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_update_comment_confirm;
    }

    /**
     * The popup is closed before the callback runs, so whatever the listener starts happens after
     * this dialog has begun dismissing.
     */
    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.cancel_tv) {
            CommentUpdateDialog.this.dismiss();
            if (doubleDismiss != null) doubleDismiss.onOtherAction();
        } else if (vid == R.id.ok_tv) {
            CommentUpdateDialog.this.dismiss();
            if (doubleDismiss != null) doubleDismiss.dismiss();
        }

    }

    /**
     * Listeners are attached only after the views are looked up from the inflated layout.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        cancel_tv = (TextView) findViewById(R.id.cancel_tv);
        ok_tv = (TextView) findViewById(R.id.ok_tv);
        cancel_tv.setOnClickListener(this);
        ok_tv.setOnClickListener(this);


    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }


    /**
     * Built this way doubleDismiss stays null, so both buttons only close the dialog.
     */
    public CommentUpdateDialog(@NonNull Activity context, long novelId) {
        super(context);
        this.mContext = context;
        this.novelId = novelId;
    }



}
