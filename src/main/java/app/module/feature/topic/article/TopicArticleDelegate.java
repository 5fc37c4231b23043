/*
 * Binds a topic-article row in a multi-type RecyclerView adapter. isForViewType takes every
 * TopicHotDiscussListResponse whose type is not "30" and leaves type "30" to
 * TopicUserOpinionDelegate. convert fills in the author, title, first picture and counts, and it
 * borrows TopicUserOpinionDelegate.bindCounts so that both row kinds show their counts the same
 * way. The article tap reads the topicId field when the tap happens, so setTopicId also changes
 * where taps on rows already bound will lead.
 */
package app.module.feature.topic.article;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.sky.sea.callback.ITopicItemOnClick;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.TopicHotDiscussListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.image.ImageLoader;
import core.app.main.util.ArticleNavigator;

/**
 * An article taking part in a topic (TopicHotDiscussListResponse of any type but "30"): the
 * author, the article's title and first picture, and the read / comment / like counts. The
 * article part opens the article; like and comment taps go to the screen's ITopicItemOnClick.
 */
public class TopicArticleDelegate<T> implements ItemViewDelegate<T> {
    private final Activity activity;
    private final ITopicItemOnClick onClick;
    private String topicId;

    public TopicArticleDelegate(Activity activity, String topicId, ITopicItemOnClick onClick) {
        this.activity = activity;
        this.topicId = topicId;
        this.onClick = onClick;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_topic_hot_article_layout;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        // A null type counts as an article here because "30".equals(null) is false. The two
        // delegates' checks are exact complements, so each such item matches exactly one of them.
        return item instanceof TopicHotDiscussListResponse && !"30".equals(((TopicHotDiscussListResponse) item).getType());
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        final TopicHotDiscussListResponse response = (TopicHotDiscussListResponse) t;
        ImageView photo = holder.getView(R.id.civ_comment_pic);
        // The placeholders are set again on every bind because ImageLoader.setPlaceholders is a
        // static call, and the article picture below switches them to icon_empty_big.
        ImageLoader.setPlaceholders(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
        // A null or empty photo URL shows default_photo directly. Setting it explicitly also
        // replaces any picture left behind by a recycled row.
        if (TextUtils.isEmpty(response.getAuthonPhoto())) {
            photo.setImageResource(R.drawable.default_photo);
        } else {
            ImageLoader.load(activity, response.getAuthonPhoto(), photo);
        }
        holder.setText(R.id.tv_user_nikename, TextUtils.isEmpty(response.getAuthonName()) ? "" : response.getAuthonName());
        String time = TextUtils.isEmpty(response.getCreateTime()) ? "" : response.getCreateTime();
        holder.setText(R.id.tv_time_below_name, time);
        holder.setText(R.id.tv_article_title, TextUtils.isEmpty(response.getTitle()) ? "" : response.getTitle());
        ImageView icon = holder.getView(R.id.iv_article_icon);
        // Only the first picture in the list is shown. A null or empty list falls back to
        // icon_empty_big.
        if (response.getImageItem() != null && !response.getImageItem().isEmpty()) {
            ImageLoader.setPlaceholders(R.drawable.icon_empty_big, R.drawable.icon_empty_big, R.drawable.icon_empty_big);
            ImageLoader.load(activity, response.getImageItem().get(0).getImage(), icon);
        } else {
            icon.setImageResource(R.drawable.icon_empty_big);
        }
        TopicUserOpinionDelegate.bindCounts(activity, holder, response.getReadNum(), response.getCommentNum(), response.getZanNum(), response.getIsZan());
        holder.getView(R.id.rl_article).setOnClickListener(v -> ArticleNavigator.openArticle(activity, response.getArticleId(), topicId));
        // The like icon, the like count and the comment area all report to the same callback. The
        // view passed along is what lets the callback tell them apart.
        final int[] ids = {R.id.iv_topic_praise, R.id.tv_topic_praise_count, R.id.rl_comment};
        for (int id : ids) {
            holder.getView(id).setOnClickListener(v -> {
                if (onClick != null) {
                    // The position is read with getAdapterPosition at tap time, not taken from the
                    // bind-time position, so it stays right after rows above are inserted or
                    // removed. It can be RecyclerView.NO_POSITION (-1) while the row is being
                    // removed.
                    onClick.onInItemViewClickListener(v, holder.getAdapterPosition());
                }
            });
        }
    }
}
