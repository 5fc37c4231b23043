package core.app.module.util;

import android.content.Context;

import core.app.main.util.ArticleNavigator;

/**
 * Opens a topic's view point that is an article (not a user post): its article page within the topic.
 */
public class JumpUtils {

    public static void toViewPointDetail(Context context, String articleId, String topicId) {
        // An empty article id opens nothing, as in ArticleNavigator.openArticle.
        ArticleNavigator.openArticle(context, articleId, topicId);
    }
}
