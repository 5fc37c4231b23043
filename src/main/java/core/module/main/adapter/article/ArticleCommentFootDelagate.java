/*
 * Shows the footer row for any CommentFootBean item without reading the bean's contents. A tap on
 * the title goes to the host's ICommentItemOnClick with the row's position and null as the third
 * argument.
 */
package core.module.main.adapter.article;

import android.app.Activity;

import com.sky.sea.callback.ICommentItemOnClick;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.CommentFootBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * "All comments" under an article's hot comments; the tap goes to the host (ICommentItemOnClick),
 * which opens the comments.
 */
public class ArticleCommentFootDelagate<T> implements ItemViewDelegate<T> {
    private final Activity activity;
    private final ICommentItemOnClick listener;

    public ArticleCommentFootDelagate(Activity activity, ICommentItemOnClick listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_article_comment_more_layout;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        return item instanceof CommentFootBean;
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        holder.getView(R.id.tv_comment_bottom_title).setOnClickListener(v -> {
            if (listener != null) {
                // getAdapterPosition is read when the tap happens, not when the row is bound, so
                // it stays correct after rows above are added or removed. A null listener makes
                // the tap do nothing.
                listener.onCommentClickListener(v, holder.getAdapterPosition(), null);
            }
        });
    }
}
