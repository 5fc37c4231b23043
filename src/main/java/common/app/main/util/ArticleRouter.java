/*
 * Each overload hands its arguments unchanged to the ArticleNavigator method of the same shape,
 * which opens an article's detail page from an item object, an article id, or an article id with a
 * topic id.
 */
package common.app.main.util;

import android.content.Context;

import core.app.main.util.ArticleNavigator;

/**
 * Opens an article's detail page (see ArticleNavigator).
 */
public class ArticleRouter {

    public static void openArticle(Context context, Object item) {
        ArticleNavigator.openArticle(context, item);
    }

    public static void openArticle(Context context, String articleId) {
        ArticleNavigator.openArticle(context, articleId);
    }

    public static void openArticle(Context context, String articleId, String topicId) {
        ArticleNavigator.openArticle(context, articleId, topicId);
    }
}
