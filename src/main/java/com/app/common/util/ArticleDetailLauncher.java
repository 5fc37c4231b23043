package com.app.common.util;

import android.content.Context;

import core.app.main.util.ArticleNavigator;

/**
 * Opens an article's detail page from a list row (see ArticleNavigator).
 */
public class ArticleDetailLauncher {

    /**
     * item is passed unchanged; ArticleNavigator decides what a row opens.
     */
    public static void openArticle(Context context, Object item) {
        ArticleNavigator.openArticle(context, item);
    }
}
