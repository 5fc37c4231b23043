package core.module.main.util;

import android.content.Context;

import core.app.main.util.ArticleNavigator;

/**
 * Opens an article's detail page from a list row (see ArticleNavigator).
 */
public class ArticleJumpUtils {

    /**
     * item is a list row of any type; which page opens is ArticleNavigator's choice.
     */
    public static void openArticle(Context context, Object item) {
        ArticleNavigator.openArticle(context, item);
    }
}
