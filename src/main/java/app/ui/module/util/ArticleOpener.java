package app.ui.module.util;

import android.content.Context;

import core.app.main.util.ArticleNavigator;

/**
 * Opens an article's detail page from a list row (see ArticleNavigator).
 */
public class ArticleOpener {

    /**
     * The item is passed on unchanged; ArticleNavigator opens the page.
     */
    public static void open(Context context, Object item) {
        ArticleNavigator.openArticle(context, item);
    }
}
