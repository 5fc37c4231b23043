package core.mvp.module.label.contract;

import com.sky.sea.net.ArticleBaseView;
import com.sky.sea.net.response.GetMyInterestLabelResponse;

/**
 * The interest-label screen as its presenter sees it.
 */
public interface InterestLabelView extends ArticleBaseView {
    void getMyInterestLabelSuccess(GetMyInterestLabelResponse response);

    void getMyInterestLabelError();

    /**
     * Takes no data: nothing of the save's answer reaches the view.
     */
    void saveMyInterestLabelSuccess();
}
