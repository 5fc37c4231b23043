package com.app.common.presenter.contract;

import com.sky.sea.net.ArticleBaseView;
import com.sky.sea.net.response.ArticleListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;

import java.util.List;

/**
 * The hot articles screen; HotArticlePresenter's answers arrive here.
 */
public interface IHotArticleView extends ArticleBaseView {
    /**
     * Empty by default, so a view needn't send a screen event.
     */
    default void sendScreenEvent() {
    }

    void getArticleListSuccess(ArticleListResponse response, boolean more);

    void getArticleListError();

    /** The channels, and the answer's data as it came (kept for later screens). */
    void GetAticleShareInfoSuccess(List<GetShareInfoResponse> list, String data);
}
