/*
 * Task info callbacks: home-page success gets one response plus an achieveurl string, and own-wall
 * success gets a list and an isLoadMore flag. Only the own-wall query has an error callback.
 */
package callback;

import com.sky.sea.net.response.GetHomePageTaskInfoResponse;
import com.sky.sea.net.response.GetOwnWallTaskInfoResponse;

import java.util.List;

import network.callback.LoadingView;

public interface TaskInfoView extends LoadingView {
    void getHomePageTaskInfoSuccess(GetHomePageTaskInfoResponse getHomePageTaskInfoResponse,String achieveurl);

    void getOwnWallTaskInfoSuccess(List<GetOwnWallTaskInfoResponse> getOwnWallTaskInfoResponseList, boolean isLoadMore);

    void getOwnWallTaskInfoError();
}
