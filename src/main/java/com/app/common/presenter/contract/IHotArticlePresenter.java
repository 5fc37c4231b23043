package com.app.common.presenter.contract;

import com.sky.sea.net.request.ArticleListHotRequest;
import com.sky.sea.net.request.GetArticleShareInfoRequest;

/**
 * The hot articles list: its pages and the share channels.
 */
public interface IHotArticlePresenter {
    /**
     * more is handed back unchanged in getArticleListSuccess.
     */
    void getArticleList(ArticleListHotRequest request, boolean more);

    void getArticleShareInfo(GetArticleShareInfoRequest request);
}
