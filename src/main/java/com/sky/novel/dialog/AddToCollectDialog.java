/*
 * Shows a confirm dialog asking whether to add a novel to the user's bookshelf. onCreate creates
 * the presenter with this dialog as its AddToCollectView and wires both buttons. The confirm
 * button calls addToCollect, which hands the host activity, the session user id and the novel id
 * to the presenter; onAddBookshelfSuccess and onAddBookshelfFail handle the result. Cancel,
 * success and failure each dismiss the dialog and finish the activity when mContext is set.
 */
package com.sky.novel.dialog;

import app.session.UserSession;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.dialog.CenterDialog;
import com.sky.sea.util.ToastUtils;

import app.bookshelf.AddToCollectPresenter;
import app.bookshelf.AddToCollectView;

public class AddToCollectDialog extends CenterDialog implements View.OnClickListener, AddToCollectView {
    private TextView cancel_tv; //取消按钮
    private TextView ok_tv; //确定按钮
    private Activity mContext;
    private long novelId;
    /**
     * Created in onCreate, so addToCollect must not run before the dialog has been created, or it
     * meets a null presenter.
     */
    public AddToCollectPresenter addToCollectDialogPresenter;

    /**
     * Only the two-argument constructor sets novelId; mContext is set whenever the context is an
     * Activity. Both click handlers and both presenter callbacks use mContext.
     */
    public AddToCollectDialog(@NonNull Context context) {
        super(context);
        if (context instanceof Activity) {
            this.mContext = (Activity) context;
        }
    }

    public AddToCollectDialog(@NonNull Activity context, long novelId) {
        super(context);
        this.mContext = context;
        this.novelId = novelId;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_add_to_collect;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        addToCollectDialogPresenter = new AddToCollectPresenter(this);
        cancel_tv = findViewById(R.id.cancel_tv);
        ok_tv = findViewById(R.id.ok_tv);
        cancel_tv.setOnClickListener(this);
        ok_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                dismiss();
                // Cancelling also closes the host activity. Every path out of this dialog ends
                // that activity, when there is one.
                if (mContext != null) {
                    mContext.finish();
                }
                break;
            case R.id.ok_tv:
                addToCollect();
                break;
        }
    }

    public void addToCollect() {
        // novelId is sent as a String; a dialog built with the one-argument constructor still
        // holds 0, so it sends "0".
        addToCollectDialogPresenter.addToBookshelf(mContext, UserSession.getUserId(), "" + novelId);
    }

    @Override
    public void onAddBookshelfSuccess() {
        // The success message needs mContext, which is null when the dialog was built from a
        // non-Activity context.
        ToastUtils.showLongMessage(mContext, getResources().getString(R.string.addToMyCollectSuccess));
        dismiss();
        if (mContext != null) {
            mContext.finish();
        }
    }

    @Override
    public void onAddBookshelfFail() {
        dismiss();
        if (mContext != null) {
            mContext.finish();
        }
    }
}
