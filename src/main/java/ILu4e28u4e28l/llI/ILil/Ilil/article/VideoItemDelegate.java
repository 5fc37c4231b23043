/*
 * Fills the vote part of a style-3 topic row on top of the shared topic binding. The side views
 * only navigate to the topic; nothing is voted from this row.
 */
package ILu4e28u4e28l.llI.ILil.Ilil.article;

import android.app.Activity;
import android.text.TextUtils;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A topic row with a two-sided debate (show style 3): the question, both sides and how many joined;
 * tapping a side opens the topic, where the side is taken.
 */
public class VideoItemDelegate<T> extends TopicRowDelegate<T> {

    public VideoItemDelegate(Activity activity) {
        super(activity);
    }

    public VideoItemDelegate(Activity activity, boolean hotMode) {
        super(activity, hotMode);
    }

    @Override
    protected String showStyle() {
        return "3";
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_article_topic_pk_layout;
    }

    @Override
    protected void bindStyle(ViewHolder holder, ArticleNewPageListResponse response) {
        holder.setText(R.id.tv_pk_title, TextUtils.isEmpty(response.getVoteTitle()) ? "" : response.getVoteTitle());
        String positive = "";
        String reverse = "";
        // Sides are taken only when at least two options exist. With zero or one option both stay
        // empty, and options past the second are ignored.
        if (response.getVoteOptionList() != null && response.getVoteOptionList().size() > 1) {
            positive = response.getVoteOptionList().get(0).getItem();
            reverse = response.getVoteOptionList().get(1).getItem();
        }
        // An option whose item is null still shows as empty.
        holder.setText(R.id.tv_positive, positive == null ? "" : positive);
        holder.setText(R.id.tv_reverse, reverse == null ? "" : reverse);
        // Formats has_users_joined with the vote count as its argument.
        holder.setText(R.id.tv_pk_num, activity.getString(R.string.has_users_joined, response.getVotes()));
        holder.getView(R.id.llyt_positive).setOnClickListener(v -> openTopic(response));
        holder.getView(R.id.llyt_reverse).setOnClickListener(v -> openTopic(response));
    }
}
