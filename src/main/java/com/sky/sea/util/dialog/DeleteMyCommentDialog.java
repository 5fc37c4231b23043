/*
 * Centered confirmation popup for deleting the user's own comment. Cancel only dismisses. Delete
 * dismisses, then passes the tapped view, the list position and the comment to the callback given
 * at construction, leaving the deletion itself to the caller.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sky.sea.callback.ICommentItemDialogOnClick;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.ArticleCommentResponse;

public class DeleteMyCommentDialog extends CenterPopupView {

    private Activity mContext;
    private ICommentItemDialogOnClick mCommentItemOnClick;
    private ArticleCommentResponse mResponse;
    /**
     * Position of the comment in the caller's list, returned unchanged to the callback.
     */
    private int mPosition;

    public DeleteMyCommentDialog(@NonNull Activity context , ICommentItemDialogOnClick commentItemOnClick , ArticleCommentResponse response, int position){
        super(context);
        this.mContext=context;
        this.mCommentItemOnClick=commentItemOnClick;
        this.mResponse=response;
        this.mPosition=position;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_delete_my_comment_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvDelete = findViewById(R.id.tv_delete);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so the popup is already closing when the callback
                // runs; with a null callback, Delete behaves like Cancel.
                dismiss();
                if(mCommentItemOnClick!=null){
                    mCommentItemOnClick.onCommentDialogClickListener(v,mPosition,mResponse);
                }

            }
        });

    }


    @Override
    public BasePopupView show() {
        // Returns null without showing for a null, destroyed or finishing activity, so callers
        // must handle a null result.
        if (mContext==null||mContext.isDestroyed()||mContext.isFinishing()){
            return null;
        }
        return super.show();
    }
}
