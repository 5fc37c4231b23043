/*
 * View callbacks for three queries (task card list, HeChengTask detail and the count of all task
 * cards), each with a success method taking its response and an error method with no arguments.
 */
package callback;

import com.sky.sea.net.response.CountAllTaskCardResp;
import com.sky.sea.net.response.QueryHeChengTaskDetailResp;
import com.sky.sea.net.response.QueryTaskCardListResp;

import network.callback.LoadingView;

public interface BaseLoadingView extends LoadingView{
    /**
     * Besides the response, the list callback receives page, pageSize and taskId as separate
     * arguments.
     */
    void onQueryTaskCardListSuccess(QueryTaskCardListResp queryTaskCardListResp, int page, int pageSize, String taskId);

    void onQueryTaskCardListError();

    void onQueryHeChengTaskDetailSuccess(QueryHeChengTaskDetailResp resp);

    void onQueryHeChengTaskDetailError();

    void onCountAllTaskCardSuccess(CountAllTaskCardResp resp);

    void onCountAllTaskCardError();
}
