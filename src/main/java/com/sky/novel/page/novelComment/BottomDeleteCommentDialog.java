/*
 * Bottom popup that confirms and sends the deletion of one comment. The constructor used sets
 * isChapter and the ids. Tapping the delete row sends a DeleteMessageRequest when isChapter is
 * false, or a DeleteNovelParagraphCommentRequest otherwise, taking ids from the MyChapterComment
 * when one was given and from the separate id fields when not. A successful reply shows a toast
 * and calls DeleteListener.onComplete; the cancel row only dismisses.
 */
package com.sky.novel.page.novelComment;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sky.novel.bean.DeleteMessageRequest;
import com.sky.novel.bean.DeleteNovelParagraphCommentRequest;
import com.sky.novel.bean.MyChapterComment;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.util.ToastUtils;

import app.comment.DeleteListener;

public class BottomDeleteCommentDialog extends BottomPopupView  {

    private Activity mContext;

    private MyChapterComment comment;
    private String commendId;
    private String novelId;
    private DeleteListener deleteLister;
    private String paragraphId;
    private boolean isChapter;
    private String chapterId;


    public BottomDeleteCommentDialog(@NonNull Activity context, MyChapterComment comment, boolean isChapter, DeleteListener deleteListener) {
        super(context);
        this.mContext = context;
        this.comment = comment;
        this.deleteLister = deleteListener;
        this.isChapter = isChapter;
    }

    public BottomDeleteCommentDialog(@NonNull Activity context, String novelId, String chapterId, String paragraphId, String commendId, boolean isChapter, DeleteListener deleteListener) {
        super(context);
        this.mContext = context;
        this.novelId = novelId;
        this.deleteLister = deleteListener;
        this.chapterId = chapterId;
        this.commendId = commendId;
        this.paragraphId = paragraphId;
        this.isChapter = isChapter;
    }

    /**
     * Leaves isChapter false, so this form always sends the plain comment delete.
     */
    public BottomDeleteCommentDialog(@NonNull Activity context, String novelId, String commendId, DeleteListener deleteListener) {
        super(context);
        this.mContext = context;
        this.novelId = novelId;
        this.commendId = commendId;
        this.deleteLister = deleteListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_delete_comment_layout;
    }

    @Override
    public int getMaxWidth() {
        // A maxWidth of 0 in popupInfo means none was set, so the popup spans the full app width
        // (factor 1f).
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout linearLayout=findViewById(R.id.ll_comment_delete);
        TextView tv_cancel =  findViewById(R.id.tv_cancel_dialog);
        tv_cancel.setOnClickListener(view -> dismiss());
        linearLayout.setOnClickListener(view -> {
            if (!isChapter) {  //删除普通我的评论
                deleteNovelCommend(commendId, novelId);
            } else { //删除段落评论
                // Numeric fields of the comment are turned into strings by appending "".
                if (comment != null) {
                    deleteParagraphNovelCommend(comment.novelId + "", comment.chapterId + "", comment.paragraphId, comment.getCommendId() + "");
                } else {
                    deleteParagraphNovelCommend(novelId, chapterId, paragraphId, commendId);
                }
            }
            // Dismisses as soon as the request is sent, without waiting for the reply; the success
            // callbacks run later and call dismiss again.
            dismiss();
        });
    }
    /**
     * The second parameter receives the novel id from the click handler.
     */
    private void deleteNovelCommend(String commendId, String volumeId) {
        PostEngine.request(new DeleteMessageRequest(commendId, volumeId), mContext,  new RtReqCallBack<Object>() {
            @Override
            public void onSuccess(Object object) {

                ToastUtils.showLongToast(mContext, R.string.delete_success);
                deleteLister.onComplete();
                dismiss();
            }

            // On failure nothing beyond the base callback runs: there is no toast, and onComplete
            // is not called.
            @Override
            public void onFail() {
                super.onFail();
            }
        });
    }

    private void deleteParagraphNovelCommend(String novelId, String chapterId, String paragraphId, String commendId) {
        PostEngine.request(new DeleteNovelParagraphCommentRequest(novelId, chapterId, paragraphId, commendId), mContext, new RtReqCallBack<Object>() {
            @Override
            public void onSuccess(Object object) {
                ToastUtils.showLongToast(mContext, R.string.delete_success);
                deleteLister.onComplete();
                dismiss();

            }

            @Override
            public void onFail() {
                super.onFail();
            }
        });
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when the activity is missing, destroyed or finishing, so
        // callers must allow a null result.
        return mContext == null || mContext.isDestroyed() || mContext.isFinishing()? null:super.show();
    }


}
