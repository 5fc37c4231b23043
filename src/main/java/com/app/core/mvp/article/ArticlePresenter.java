package com.app.core.mvp.article;

/**
 * The article detail screen's presenter; the screen's requests are sent by its pages.
 */
public interface ArticlePresenter {
}
