/*
 * Callback for clicks inside a comment dialog, given the view, position and comment; the second
 * overload adds a comment type.
 */
package com.sky.sea.callback;

import android.view.View;

import com.sky.sea.net.response.ArticleCommentResponse;

public interface ICommentItemDialogOnClick {
    void onCommentDialogClickListener(View view, int position, ArticleCommentResponse item);

    void onCommentDialogClickListener(View view, int position, ArticleCommentResponse item, String commentType);
}
