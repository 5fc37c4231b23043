/*
 * Task info requests for the home page and for the own wall, each passing an isRefresh flag
 * alongside its request object.
 */
package callback;

import com.sky.sea.net.request.GetHomePageTaskInfoRequest;
import com.sky.sea.net.request.GetOwnWallTaskInfoRequest;

public interface TaskInfoApi {
    void getHomePageTaskInfo(GetHomePageTaskInfoRequest getHomePageTaskInfoRequest, boolean isRefresh);

    void getOwnWallTaskInfo(GetOwnWallTaskInfoRequest getOwnWallTaskInfoRequest, boolean isRefresh);
}
