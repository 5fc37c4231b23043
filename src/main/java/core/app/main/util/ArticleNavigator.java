package core.app.main.util;

import android.content.Context;
import android.text.TextUtils;

import com.sky.sea.home.article.ArticleInfoActivity;
import com.sky.sea.home.topic.TopicInfoActivity;
import com.sky.sea.net.response.ArticleNewPageListResponse;

/**
 * Opens an article's detail page (ArticleInfoActivity) from a list row, an id or a comment.
 */
public class ArticleNavigator {

    /**
     * A feed row: a topic row (itemDateType "2") opens the topic page; anything else with an article
     * id opens the article, with the row's title, author and time shown while it loads.
     */
    public static void openArticle(Context context, Object item) {
        // A missing context, or a row of any other type, opens nothing.
        if (context == null || !(item instanceof ArticleNewPageListResponse)) {
            return;
        }
        ArticleNewPageListResponse bean = (ArticleNewPageListResponse) item;
        // A topic row needs a topic id. Without one, it falls through to the article branch below.
        if ("2".equals(bean.getItemDateType()) && !TextUtils.isEmpty(bean.getTopicId())) {
            context.startActivity(TopicInfoActivity.getIntent(context, bean.getTopicId(), bean.getArticleid()));
            return;
        }
        // Rows carry the id as either articleid or articleId, and the first non-empty one wins.
        // With neither, nothing opens.
        String articleId = !TextUtils.isEmpty(bean.getArticleid()) ? bean.getArticleid() : bean.getArticleId();
        if (TextUtils.isEmpty(articleId)) {
            return;
        }
        // Time and author use the same fallback, so the page can show whichever spelling the row
        // filled.
        String time = !TextUtils.isEmpty(bean.getCreatetime()) ? bean.getCreatetime() : bean.getCreateTime();
        String author = !TextUtils.isEmpty(bean.getAuthonname()) ? bean.getAuthonname() : bean.getAuthonName();
        context.startActivity(ArticleInfoActivity.getIntent(context, articleId, bean.getRecommendFlag(),
                bean.getTitle(), author, time));
    }

    /**
     * This opens a plain article with no recommend flag and no row details.
     */
    public static void openArticle(Context context, String articleId) {
        if (context != null && !TextUtils.isEmpty(articleId)) {
            context.startActivity(ArticleInfoActivity.getIntent(context, articleId, ""));
        }
    }

    /** An article of a topic. */
    public static void openArticle(Context context, String articleId, String topicId) {
        if (context != null && !TextUtils.isEmpty(articleId)) {
            context.startActivity(ArticleInfoActivity.getIntentTopicID(context, articleId, "", topicId));
        }
    }

    /** An article of a topic, opened on its comments. */
    public static void openArticleFromComment(Context context, String articleId, String topicId) {
        if (context != null && !TextUtils.isEmpty(articleId)) {
            context.startActivity(ArticleInfoActivity.getIntentIsShowChatAndTopID(context, articleId, "", true, topicId));
        }
    }

    /** An article opened on its comments, scrolled to one comment. */
    public static void openArticleComment(Context context, String articleId, String commentId) {
        if (context != null && !TextUtils.isEmpty(articleId)) {
            context.startActivity(ArticleInfoActivity.getIntent(context, articleId, "", commentId));
        }
    }

    /**
     * This is the same as openArticleComment.
     */
    public static void openComment(Context context, String articleId, String commentId) {
        openArticleComment(context, articleId, commentId);
    }
}
