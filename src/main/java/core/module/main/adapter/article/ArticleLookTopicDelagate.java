/*
 * Matches the article item whose typeBanner is "Topic" but draws it from a
 * GetTopicArticleRecommendResponse supplied separately, not from the item. convert hides the whole
 * block until setTopicResponse has given a topic. It then fills the title, up to two article rows
 * through bindArticle, and a tap target that opens TopicInfoActivity.
 */
package core.module.main.adapter.article;

import android.app.Activity;
import android.view.View;

import com.sky.sea.cashzine.R;
import com.sky.sea.home.topic.TopicInfoActivity;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetTopicArticleRecommendResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import core.app.main.util.ArticleNavigator;

/**
 * The topic an article belongs to, under the article (the row marked typeBanner "Topic"): its title,
 * two of its articles, and a link to the topic.
 */
public class ArticleLookTopicDelagate<T> implements ItemViewDelegate<T> {
    private final Activity activity;
    /**
     * Read only when convert runs, so a topic set later shows on the next bind.
     */
    private GetTopicArticleRecommendResponse topic;

    public ArticleLookTopicDelagate(Activity activity) {
        this.activity = activity;
    }

    public void setTopicResponse(GetTopicArticleRecommendResponse topic) {
        this.topic = topic;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_articlelook_topic_layout;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        return item instanceof ArticleNewPageListResponse && "Topic".equals(((ArticleNewPageListResponse) item).getTypeBanner());
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        // With no topic yet, the block is hidden and no listeners are set.
        if (topic == null) {
            holder.getView(R.id.cl_topic).setVisibility(View.GONE);
            return;
        }
        holder.getView(R.id.cl_topic).setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_topic_title, topic.getTopicTitle() == null ? "" : topic.getTopicTitle());
        List<ArticleNewPageListResponse> articles = topic.getArticleList();
        bindArticle(holder, R.id.rl_article_one, R.id.tv_topic_article_title1, articles, 0);
        bindArticle(holder, R.id.rl_article_two, R.id.tv_topic_article_title2, articles, 1);
        // The lambda reads the topic field at tap time, so it uses whatever topic is current then.
        holder.getView(R.id.rl_goto_topic).setOnClickListener(v ->
                activity.startActivity(TopicInfoActivity.getIntent(activity, topic.getTopicId(), "")));
    }

    private void bindArticle(ViewHolder holder, int rowId, int titleId, List<ArticleNewPageListResponse> articles, int index) {
        // The row shows only when that index exists and holds a non-null article. With one
        // article, index 0 shows and index 1 hides. A null list hides both rows.
        boolean has = articles != null && articles.size() > index && articles.get(index) != null;
        holder.getView(rowId).setVisibility(has ? View.VISIBLE : View.GONE);
        if (has) {
            ArticleNewPageListResponse article = articles.get(index);
            holder.setText(titleId, article.getTitle() == null ? "" : article.getTitle());
            // Opens the article and passes the topic's id along with it.
            holder.getView(rowId).setOnClickListener(v -> ArticleNavigator.openArticle(activity, article.getArticleid(), topic.getTopicId()));
        }
    }
}
