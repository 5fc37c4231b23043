package core.module.home.presenter;

import core.module.feature.presenter.TopicListPresenter;
import core.module.feature.presenter.contract.TopicListView;

/**
 * TopicListPresenter under the name the hot topics page creates it by.
 */
public class TopicListPresenterImpl extends TopicListPresenter {
    /**
     * Adds nothing to TopicListPresenter.
     */
    public TopicListPresenterImpl(TopicListView view) {
        super(view);
    }
}
