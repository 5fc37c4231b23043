/*
 * Reward-related requests for app task state and incentive gold, each taking a single request
 * object.
 */
package callback;

import com.sky.sea.net.request.GetAppTaskStateRequest;
import com.sky.sea.net.request.GetIncentiveGoldReq;

public interface TaskRewardContract {
    void getAppTaskState(GetAppTaskStateRequest getAppTaskStateRequest);

    void getIncentiveGold(GetIncentiveGoldReq getIncentiveGoldReq);
}
