package core.module.main.presenter;

import com.app.common.presenter.HotArticlePresenter;

import core.module.main.presenter.contract.HotArticleView;

/**
 * The hot articles screen's presenter (activity form); see HotArticlePresenter.
 */
public class HotArticlePresenterImpl extends HotArticlePresenter {

    /**
     * Only narrows the view type to the activity form's HotArticleView; the requests and answers
     * are HotArticlePresenter's.
     */
    public HotArticlePresenterImpl(HotArticleView view) {
        super(view);
    }
}
