/*
 * Click callbacks for comment rows: both overloads pass the tapped view, position and comment
 * response, and the second also carries item02Position for a second-level entry.
 */
package com.sky.sea.callback;

import android.view.View;

import com.sky.sea.net.response.ArticleCommentResponse;

public interface ICommentItemOnClick {
    /**
     * 一级回复设置
     *
     * @param view
     * @param position
     */
    public void onCommentClickListener(View view, int position, ArticleCommentResponse articleCommentResponse);

    /**
     * 二级回复设置
     *
     * @param view
     * @param position
     */
    public void onCommentClickListener(View view, int position, ArticleCommentResponse articleCommentResponse, int item02Position);
}
