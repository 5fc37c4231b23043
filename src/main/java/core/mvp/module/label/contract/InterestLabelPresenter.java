package core.mvp.module.label.contract;

import com.sky.sea.net.request.GetMyInterestLabelRequest;
import com.sky.sea.net.request.SaveMyInterestLabelRequest;

/**
 * Loads the labels with the user's choice, and saves a new choice.
 */
public interface InterestLabelPresenter {
    void loadInterestLabels(GetMyInterestLabelRequest request);

    /**
     * A save answers only with saveMyInterestLabelSuccess; the view has no save error callback.
     */
    void saveInterestLabels(SaveMyInterestLabelRequest request);
}
