/*
 * Success callbacks for the four TaskContract requests: first-task info, app task state,
 * pending-reward check and home-page float info. Each receives its own response type, and no error
 * callbacks are declared.
 */
package callback;

import com.sky.sea.net.response.GetAppTaskStateResponse;
import com.sky.sea.net.response.GetHomePageFloatInfoResponse;
import com.sky.sea.net.response.GetUserFirstTaskInfoResponse;
import com.sky.sea.net.response.GetUserIsRewardWaitReceiveResponse;

import network.callback.LoadingView;

public interface TaskView extends LoadingView {
    void getUserFirstTaskInfoSuccess(GetUserFirstTaskInfoResponse getUserFirstTaskInfoResponse);

    /**
     * TaskRewardView declares the same signature, so one class implementing both interfaces needs
     * only one method for it.
     */
    void getAppTaskStateSuccess(GetAppTaskStateResponse getAppTaskStateResponse);

    void getUserIsRewardWaitReceiveSuccess(GetUserIsRewardWaitReceiveResponse getUserIsRewardWaitReceiveResponse);

    void getHomePageFloatInfoSuccess(GetHomePageFloatInfoResponse getHomePageFloatInfoResponse);
}
