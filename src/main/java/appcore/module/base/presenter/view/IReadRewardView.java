package appcore.module.base.presenter.view;

import com.sky.sea.net.ArticleBaseView;
import com.sky.sea.net.response.GetReadRewardConfigResponse;

/**
 * A screen with the reading reward circle: it gets the circle's settings for its position.
 */
public interface IReadRewardView extends ArticleBaseView {
    /**
     * Called only on success, with the parsed settings.
     */
    void getReadRewardConfigSuccess(GetReadRewardConfigResponse rsp);
}
