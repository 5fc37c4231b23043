package app.module.ui.home.article;

import android.app.Activity;
import android.view.View;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * One option of a topic vote shown inside a feed row; tapping it acts as a tap on the row (it opens
 * the topic, where the vote is cast).
 */
public class VoteOptionDelegate<T> implements ItemViewDelegate<T> {
    private final Activity activity;
    /**
     * The feed row holding this option. It may be null, and then taps on options do nothing.
     */
    private final View rowView;

    public VoteOptionDelegate(Activity activity, View rowView) {
        this.activity = activity;
        this.rowView = rowView;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_topic_article_vote_item_layout;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        return item instanceof ArticleNewPageListResponse.VoteOption;
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        ArticleNewPageListResponse.VoteOption option = (ArticleNewPageListResponse.VoteOption) t;
        holder.setText(R.id.tv_vote, option.getItem() == null ? "" : option.getItem());
        // Set on every bind since holders are reused. performClick runs the row's own click
        // listener as if the row were tapped.
        holder.getConvertView().setOnClickListener(v -> {
            if (rowView != null) {
                rowView.performClick();
            }
        });
    }
}
