package common.app.module.home.contract;

import com.sky.sea.net.ArticleBaseView;
import com.sky.sea.net.response.ArticleTypeListResponse;
import com.sky.sea.net.response.GetAppTaskStateResponse;
import com.sky.sea.net.response.GetHomePageFloatInfoResponse;
import com.sky.sea.net.response.GetUserFirstTaskInfoResponse;
import com.sky.sea.net.response.GetUserIsRewardWaitReceiveResponse;

import java.util.List;

/**
 * Type list, task state and float info also call their Success method with null on failure.
 */
public interface HomeArticleTypeView extends ArticleBaseView {
    /** The categories (null when none came) and the answer's data as it came, for the cache. */
    void getTypeDataSuccess(List<ArticleTypeListResponse> list, String json);

    /**
     * Called only on success, never with a failure marker.
     */
    void getUserFirstTaskInfoSuccess(GetUserFirstTaskInfoResponse response);

    /** null when the state could not be had. */
    void getAppTaskStateSuccess(GetAppTaskStateResponse response);

    /** null when there is no floating task. */
    void getHomePageFloatInfoSuccess(GetHomePageFloatInfoResponse response);

    /**
     * Like the first-task answer, this arrives only on success.
     */
    void getUserIsRewardWaitReceiveSuccess(GetUserIsRewardWaitReceiveResponse response);
}
