package common.app.main.topic;

import common.app.main.topic.contract.TopicPresenter;
import common.app.main.topic.contract.TopicView;

/**
 * TopicPresenter under the name the trending list creates it by.
 */
public class TopicPresenterImpl extends TopicPresenter {
    /**
     * Adds nothing; the view becomes TopicPresenter's mView.
     */
    public TopicPresenterImpl(TopicView view) {
        super(view);
    }
}
