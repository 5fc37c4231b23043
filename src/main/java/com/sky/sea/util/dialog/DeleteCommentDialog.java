/*
 * Attach popup anchored to a comment that shows a single delete option. The constructor stores the
 * presenter, the chat room item, the chat room view and the article id alongside the context.
 * Tapping the option dismisses the popup.
 */
package com.sky.sea.util.dialog;

import core.app.main.mvp.article.ArticleChatPresenter;
import core.app.main.data.chat.ChatRoomView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.GetChatRoomListResponse;

public class DeleteCommentDialog extends AttachPopupView {

    private Context context;
    private ArticleChatPresenter mPpresenter;
    private GetChatRoomListResponse objects;
    private ChatRoomView view;
    private String articleId;

    /**
     * Takes a plain Context, and the class has no show() override, so nothing checks the host
     * activity's state before showing.
     */
    public DeleteCommentDialog(@NonNull Context context, ArticleChatPresenter mPpresenter, String articleId, GetChatRoomListResponse objects, ChatRoomView view) {
        super(context);
        this.mPpresenter = mPpresenter;
        this.objects = objects;
        this.view = view;
        this.context = context;
        this.articleId = articleId;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dlg_layout_delete_comment;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView textView = findViewById(R.id.tv_delete_comment);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
