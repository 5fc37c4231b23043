/*
 * Fetches four pieces of task-screen state and delivers each to TaskView: the home page float
 * info, the app task state, whether a reward waits to be received, and the user's first task info.
 * Every method sends through the shared RequestClient and reports only through its Success
 * callback. That callback gets decoded data when the response is non-null with code 1000, and null
 * when the send fails, the response is null or the code differs, so the view tells outcomes apart
 * by checking for null. A notice of the form 1|text is shown before the result. Only
 * getUserFirstTaskInfo can open the loading dialog itself.
 */
package app.presenter;

import com.sky.sea.MainApplication;
import com.sky.sea.net.request.GetAppTaskStateRequest;
import com.sky.sea.net.request.GetHomePageFloatInfoRequest;
import com.sky.sea.net.request.GetUserFirstTaskInfoRequest;
import com.sky.sea.net.request.GetUserIsRewardWaitReceiveRequest;
import com.sky.sea.net.response.GetAppTaskStateResponse;
import com.sky.sea.net.response.GetHomePageFloatInfoResponse;
import com.sky.sea.net.response.GetUserFirstTaskInfoResponse;
import com.sky.sea.net.response.GetUserIsRewardWaitReceiveResponse;
import com.sky.sea.util.AppUtils;
import com.sky.sea.cashzine.R;

import network.callback.RequestCallback;
import network.callback.RequestClient;
import network.callback.Requester;
import cynoZa.BaseResponse;
import callback.TaskContract;
import callback.TaskView;

public class TaskPresenter implements TaskContract
{

    public TaskView mView;
    /**
     * Created in the constructor and shared by all four requests.
     */
    public Requester mRequester;

    public TaskPresenter(TaskView mView)
    {
        this.mView = mView;
        mRequester = new RequestClient();
    }

    @Override
    public void getHomePageFloatInfo(GetHomePageFloatInfoRequest requestBean)
    {
        mRequester.send(requestBean, new RequestCallback()
        {
            @Override
            public void onFailure(Throwable e)
            {
                mView.getHomePageFloatInfoSuccess(null);
            }

            @Override
            public void onSuccess(BaseResponse response)
            {
                // cancelLoadingDia runs before the null check, so the dialog closes even when no
                // response object arrives.
                mView.cancelLoadingDia();
                if (response != null)
                {
                    if (response.getMsg() != null)
                    {
                        // Split on an escaped pipe because split takes a regex; "1|Claimed" gives
                        // ["1","Claimed"] and shows "Claimed", while "0|Claimed" or "Claimed"
                        // alone shows nothing.
                        String[] strings = response.getMsg().split("\\|");
                        if (strings.length > 1)
                        {
                            if ("1".equals(strings[0]))
                            {
                                // Only the second part is shown; for "1|a|b" the view receives "a"
                                // and "b" is dropped.
                                mView.msg("" + strings[1]);
                            }
                        }
                    }

                    if (response.getCode() == 1000)
                    {
                        // The data field is decoded only after the code check, so a reply with any
                        // other code never reaches getclazz.
                        GetHomePageFloatInfoResponse vo = GetHomePageFloatInfoResponse
                                .getclazz(response.getData());
                        mView.getHomePageFloatInfoSuccess(vo);
                    }
                    else
                    {
                        mView.getHomePageFloatInfoSuccess(null);
                    }
                }
                else
                {
                    // A null response ends in the same null result as a failed send.
                    mView.getHomePageFloatInfoSuccess(null);
                }
            }
        });
    }

    @Override
    public void getAppTaskState(GetAppTaskStateRequest requestBean)
    {
        mRequester.send(requestBean, new RequestCallback()
        {
            @Override
            public void onFailure(Throwable e)
            {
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
                        // Unlike the other three methods, task state is decoded with getclazz2.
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

    /**
     * Asks whether the user has a reward waiting; the view receives the decoded answer or null.
     */
    @Override
    public void getUserIsRewardWaitReceive(GetUserIsRewardWaitReceiveRequest requestBean)
    {
        mRequester.send(requestBean, new RequestCallback()
        {
            @Override
            public void onFailure(Throwable e)
            {
                // A failed send reports null, the same value as an unknown code, so the view
                // cannot tell the two apart.
                mView.getUserIsRewardWaitReceiveSuccess(null);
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
                                mView.msg("" + strings[1]);
                            }
                        }
                    }

                    if (response.getCode() == 1000)
                    {
                        GetUserIsRewardWaitReceiveResponse vo = GetUserIsRewardWaitReceiveResponse
                                .getclazz(response.getData());
                        mView.getUserIsRewardWaitReceiveSuccess(vo);
                    }
                    else
                    {
                        mView.getUserIsRewardWaitReceiveSuccess(null);
                    }
                }
                else
                {
                    mView.getUserIsRewardWaitReceiveSuccess(null);
                }
            }
        });
    }

    /**
     * isloading only decides whether this call opens the dialog; both callbacks still call
     * cancelLoadingDia when isloading is false.
     */
    @Override
    public void getUserFirstTaskInfo(GetUserFirstTaskInfoRequest userFirstTaskInfoRequest, boolean isloading)
    {
        if (isloading)
        {
            // The dialog text is the loading string resource, looked up through the application
            // instance.
            mView.showLoadingDia(AppUtils.getString(MainApplication.getInstance(), R.string.loading));
        }
        mRequester.send(userFirstTaskInfoRequest, new RequestCallback()
        {
            @Override
            public void onFailure(Throwable e)
            {
                // This is the only failure path in the class that closes the dialog before
                // reporting null.
                mView.cancelLoadingDia();
                mView.getUserFirstTaskInfoSuccess(null);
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
                                mView.msg("" + strings[1]);
                            }
                        }
                    }

                    if (response.getCode() == 1000)
                    {
                        GetUserFirstTaskInfoResponse vo = GetUserFirstTaskInfoResponse
                                .getclazz(response.getData());
                        mView.getUserFirstTaskInfoSuccess(vo);
                    }
                    else
                    {
                        mView.getUserFirstTaskInfoSuccess(null);
                    }
                }
                else
                {
                    mView.getUserFirstTaskInfoSuccess(null);
                }
            }
        });

    }
}
