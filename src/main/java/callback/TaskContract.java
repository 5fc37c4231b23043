/*
 * Task request entry points for first-task info (with an isShowLoading flag), app task state, the
 * pending-reward check and home-page float info, each taking its own request object.
 */
package callback;

import com.sky.sea.net.request.GetAppTaskStateRequest;
import com.sky.sea.net.request.GetHomePageFloatInfoRequest;
import com.sky.sea.net.request.GetUserFirstTaskInfoRequest;
import com.sky.sea.net.request.GetUserIsRewardWaitReceiveRequest;

public interface TaskContract {
    void getUserFirstTaskInfo(GetUserFirstTaskInfoRequest getUserFirstTaskInfoRequest, boolean isShowLoading);

    /**
     * TaskRewardContract declares this same method with the same request type.
     */
    void getAppTaskState(GetAppTaskStateRequest getAppTaskStateRequest);

    void getUserIsRewardWaitReceive(GetUserIsRewardWaitReceiveRequest getUserIsRewardWaitReceiveRequest);

    void getHomePageFloatInfo(GetHomePageFloatInfoRequest getHomePageFloatInfoRequest);
}
