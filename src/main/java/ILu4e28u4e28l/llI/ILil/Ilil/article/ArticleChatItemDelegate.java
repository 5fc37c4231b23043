package ILu4e28u4e28l.llI.ILil.Ilil.article;

import android.app.Activity;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.CommentFootBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The end of a comment list with nothing (more) in it: an empty-state picture and a line asking for
 * the first comment.
 */
public class ArticleChatItemDelegate<T> implements ItemViewDelegate<T> {
    private final Activity activity;

    public ArticleChatItemDelegate(Activity activity) {
        this.activity = activity;
    }

    /**
     * The topic flag is not kept, so both constructors give the same row.
     */
    public ArticleChatItemDelegate(Activity activity, boolean topic) {
        this.activity = activity;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_comment_foot_layout;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        // Matched by class alone, so every CommentFootBean in the list gets this row, wherever it
        // sits.
        return item instanceof CommentFootBean;
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        holder.setText(R.id.tv_null_date_tip, activity.getString(R.string.wait_for_u_comment));
    }
}
