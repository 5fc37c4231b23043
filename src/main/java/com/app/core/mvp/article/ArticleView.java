/*
 * The article screen's view: ArticleBaseView's loading and message calls, unchanged.
 */
package com.app.core.mvp.article;

import com.sky.sea.net.ArticleBaseView;

public interface ArticleView extends ArticleBaseView {
}
