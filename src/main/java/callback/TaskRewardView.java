/*
 * Success callbacks for app task state and incentive gold. No error method is declared in this
 * interface.
 */
package callback;

import com.sky.sea.net.response.GetAppTaskStateResponse;
import com.sky.sea.net.response.GetIncentiveGoldResp;

import network.callback.LoadingView;

public interface TaskRewardView extends LoadingView {
    void getAppTaskStateSuccess(GetAppTaskStateResponse getAppTaskStateResponse);

    void getIncentiveGoldSuccess(GetIncentiveGoldResp getIncentiveGoldResp);
}
