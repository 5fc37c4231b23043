package app.main.module.delegate.article;

import android.app.Activity;

import com.sky.sea.callback.ICommentItemOnClick;

import app.module.core.adapter.article.CommentItemDelegate;

/**
 * A comment row (see CommentItemDelegate) under the name the "replies to me" list uses.
 */
public class ArticleCommentDelegate<T> extends CommentItemDelegate<T> {
    public ArticleCommentDelegate(Activity activity, ICommentItemOnClick onClick, boolean mine) {
        // mine picks the own-comment layout and title row, as in CommentItemDelegate.
        super(activity, onClick, mine);
    }
}
