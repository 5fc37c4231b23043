/*
 * Requests the app task state and an incentive gold reward through its own RequestClient and
 * passes each result to TaskRewardView. Both methods follow the same path: on success the loading
 * dialog is closed, a 1|text notice is shown, and the decoded data goes to the Success callback
 * when the response is non-null with code 1000. A failed send, a null response or any other code
 * delivers null to that same callback, so callers test for null rather than wait for an error
 * callback.
 */
package app.presenter;

import com.sky.sea.net.request.GetAppTaskStateRequest;
import com.sky.sea.net.request.GetIncentiveGoldReq;
import com.sky.sea.net.response.GetAppTaskStateResponse;
import com.sky.sea.net.response.GetIncentiveGoldResp;

import network.callback.RequestCallback;
import network.callback.RequestClient;
import network.callback.Requester;
import cynoZa.BaseResponse;
import callback.TaskRewardContract;
import callback.TaskRewardView;

public class TaskRewardPresenter implements TaskRewardContract
{

    public TaskRewardView mView;
    public Requester mRequester;

    public TaskRewardPresenter(TaskRewardView mView)
    {
        this.mView = mView;
        mRequester = new RequestClient();
    }

    @Override
    public void getAppTaskState(GetAppTaskStateRequest requestBean)
    {
        mRequester.send(requestBean, new RequestCallback()
        {
            @Override
            public void onFailure(Throwable e)
            {
                // The failure path reports null without calling cancelLoadingDia; only onSuccess
                // closes the dialog.
                mView.getAppTaskStateSuccess(null);
            }

            @Override
            public void onSuccess(BaseResponse response)
            {
                mView.cancelLoadingDia();
                if (response != null)
                {
                    if (response.getMsg() != null)
                    {
                        // Escaped because split takes a regex; for "1|Bonus added" the second part
                        // is shown, while a first part other than "1" or a message without a pipe
                        // shows nothing.
                        String[] strings = response.getMsg().split("\\|");
                        if (strings.length > 1)
                        {
                            if ("1".equals(strings[0]))
                            {
                                mView.msg("" + strings[1]);
                            }
                        }
                    }

                    if (response.getCode() == 1000)
                    {
                        // Task state is decoded with getclazz2, and incentive gold below with
                        // getclazz.
                        GetAppTaskStateResponse vo = GetAppTaskStateResponse.getclazz2(response.getData());
                        mView.getAppTaskStateSuccess(vo);
                    }
                    else
                    {
                        mView.getAppTaskStateSuccess(null);
                    }
                }
                else
                {
                    mView.getAppTaskStateSuccess(null);
                }
            }
        });
    }

    @Override
    public void getIncentiveGold(GetIncentiveGoldReq requestBean)
    {
        mRequester.send(requestBean, new RequestCallback()
        {
            @Override
            public void onFailure(Throwable e)
            {
                mView.getIncentiveGoldSuccess(null);
            }

            @Override
            public void onSuccess(BaseResponse response)
            {
                mView.cancelLoadingDia();
                if (response != null)
                {
                    if (response.getMsg() != null)
                    {
                        String[] strings = response.getMsg().split("\\|");
                        if (strings.length > 1)
                        {
                            if ("1".equals(strings[0]))
                            {
                                // Appending an empty string leaves the notice text as it is.
                                mView.msg(strings[1] + "");
                            }
                        }
                    }

                    if (response.getCode() == 1000)
                    {
                        // Decoding only happens after a non-null response with code 1000, so
                        // getclazz never sees data from a failed reply.
                        GetIncentiveGoldResp vo = GetIncentiveGoldResp.getclazz(response.getData());
                        mView.getIncentiveGoldSuccess(vo);
                    }
                    else
                    {
                        mView.getIncentiveGoldSuccess(null);
                    }
                }
                else
                {
                    mView.getIncentiveGoldSuccess(null);
                }
            }
        });
    }
}
