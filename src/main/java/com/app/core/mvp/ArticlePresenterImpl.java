/*
 * Implements ArticlePresenter by keeping the ArticleView passed in; the final field fixes that
 * view for the presenter's whole lifetime.
 */
package com.app.core.mvp;

import com.app.core.mvp.article.ArticlePresenter;
import com.app.core.mvp.article.ArticleView;

public class ArticlePresenterImpl implements ArticlePresenter {
    private final ArticleView view;

    public ArticlePresenterImpl(ArticleView view) {
        this.view = view;
    }
}
