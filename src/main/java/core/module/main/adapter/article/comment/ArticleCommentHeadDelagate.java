/*
 * Binds each CommentHeadBean to a header row whose text comes from a string resource chosen by the
 * bean's type.
 */
package core.module.main.adapter.article.comment;

import android.app.Activity;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.CommentHeadBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The title over a block of comments: hot (type 1) or latest (type 2).
 */
public class ArticleCommentHeadDelagate<T> implements ItemViewDelegate<T> {
    private final Activity activity;

    public ArticleCommentHeadDelagate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_comment_head_layout;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        return item instanceof CommentHeadBean;
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        int type = ((CommentHeadBean) t).getType();
        // Only type 2 selects the latest-comments string. Type 1 and any other value, such as 0 or
        // 3, show the hot-comments title.
        holder.setText(R.id.tv_comment_head_title, activity.getString(type == 2 ? R.string.article_latest_comments : R.string.article_hot_comments));
    }
}
