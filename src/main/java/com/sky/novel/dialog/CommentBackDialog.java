/*
 * Asks whether to stop editing a comment, with the finish label on cancel_tv and continue editing
 * on ok_tv. Both buttons close the popup, and the optional DoubleDismissListener is told which way
 * it closed.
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
 * 退出编辑确认对话框
 *
 */
public class CommentBackDialog extends CenterPopupView implements View.OnClickListener {
    /**
     * Set only by the constructor that takes a Context and a listener; it may be null, so each use
     * is guarded.
     */
    public DoubleDismissListener doubleDismiss;
    private TextView cancel_tv; //取消按钮
    private TextView ok_tv; //确定按钮
    private TextView dialog_title_tv;
    private Activity mContext;
    private long novelId;

    public CommentBackDialog(@NonNull Context context,DoubleDismissListener doubleDismiss) {
        super(context);
        this.doubleDismiss=doubleDismiss;
    }

    /**
     * This constructor leaves doubleDismiss unset, so dismiss() and both buttons skip it.
     */
    public CommentBackDialog(@NonNull Activity context, long novelId) {
        super(context);
        this.mContext = context;
        this.novelId = novelId;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_comment_common;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancel_tv = findViewById(R.id.cancel_tv);
        ok_tv = findViewById(R.id.ok_tv);
        dialog_title_tv = findViewById(R.id.dialog_title_tv);
        // The title and both labels are set here in code, overriding whatever text the layout
        // holds.
        cancel_tv.setText(getResources().getString(R.string.finish));
        ok_tv.setText(getResources().getString(R.string.continue_editing));
        dialog_title_tv.setText(getResources().getString(R.string.edit_quit_warning));
        cancel_tv.setOnClickListener(this);
        ok_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                // dismiss() below already notifies onDismiss(), so on this path the listener gets
                // onDismiss() first and then dismiss().
                dismiss();
                if (doubleDismiss != null) doubleDismiss.dismiss();
                break;
            case R.id.ok_tv:
                dismiss();
                if (doubleDismiss != null) doubleDismiss.onDismiss();
                break;
        }
    }

    /**
     * Every dismissal, whether from a button, a tap outside or the back key, reaches onDismiss()
     * on the listener when one is set.
     */
    @Override
    public void dismiss() {
        // super.dismiss() runs first, so the popup begins closing before the listener is called.
        super.dismiss();
        if (doubleDismiss != null) doubleDismiss.onDismiss();
    }
}
