package common.app.module.home.contract;

import com.sky.sea.net.request.ArticleTypeListRequest;
import com.sky.sea.net.request.GetAppTaskStateRequest;
import com.sky.sea.net.request.GetHomePageFloatInfoRequest;
import com.sky.sea.net.request.GetUserFirstTaskInfoRequest;
import com.sky.sea.net.request.GetUserIsRewardWaitReceiveRequest;

/**
 * The home tab: its article categories, and the task state, floating task and task guide around them.
 */
public interface HomeArticleTypePresenter {
    /**
     * Answered through getTypeDataSuccess, with nulls on failure.
     */
    void getArticleTypeList(ArticleTypeListRequest request);

    /** showLoading: the user asked (a tap), so the loading dialog shows meanwhile. */
    void getUserFirstTaskInfo(GetUserFirstTaskInfoRequest request, boolean showLoading);

    /**
     * Answered with null when the request fails.
     */
    void getAppTaskState(GetAppTaskStateRequest request);

    void getHomePageFloatInfo(GetHomePageFloatInfoRequest request);

    /**
     * The view is called only on success; there is no failure callback.
     */
    void getUserIsRewardWaitReceive(GetUserIsRewardWaitReceiveRequest request);
}
