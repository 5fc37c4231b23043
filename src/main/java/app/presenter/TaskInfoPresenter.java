/*
 * Loads own-wall and home-page task info through a RequestSender and reports to a TaskInfoView.
 * Both requests close the loading dialog first, stop on a null reply, show a message flagged "1",
 * and parse data only for code 1000. The own-wall request reports every failure to the view's
 * error method. The home-page request reports only success, paired with the task id read from its
 * own request.
 */
package app.presenter;

import com.sky.sea.MainApplication;
import com.sky.sea.net.request.GetHomePageTaskInfoRequest;
import com.sky.sea.net.request.GetOwnWallTaskInfoRequest;
import com.sky.sea.net.response.GetHomePageTaskInfoResponse;
import com.sky.sea.net.response.GetOwnWallTaskInfoResponse;
import com.sky.sea.util.AppUtils;
import com.sky.sea.cashzine.R;

import model.DefaultRequestSender;
import network.callback.RequestCallback;
import model.RequestSender;
import cynoZa.BaseResponse;
import callback.TaskInfoApi;
import callback.TaskInfoView;

public class TaskInfoPresenter implements TaskInfoApi {

    public TaskInfoView view;
    public RequestSender api;

    public TaskInfoPresenter(TaskInfoView view){
        this.view = view;
        this.api = new DefaultRequestSender();
    }

    /**
     * isRefresh is captured for the callback and handed back unchanged to
     * getOwnWallTaskInfoSuccess.
     */
    @Override
    public void getOwnWallTaskInfo(GetOwnWallTaskInfoRequest req,final boolean isRefresh) {
        this.api.send(req, new RequestCallback() {
            @Override
            public void onFailure(Throwable e) {
                view.cancelLoadingDia();
                view.getOwnWallTaskInfoError();
            }

            @Override
            public void onSuccess(BaseResponse response) {
                view.cancelLoadingDia();
                // A null reply counts as an error here, while getHomePageTaskInfo ignores it
                // without telling the view.
                if (response == null) {
                    view.getOwnWallTaskInfoError();
                    return;
                }
                // message format is "<flag>|<text>"; flag "1" means the text is shown
                if (response.getMsg() != null) {
                    String msgs[] = response.getMsg().split("\\|");
                    if (msgs.length > 1) {
                        if ("1".equals(msgs[0])) {
                            view.msg("" + msgs[1]);
                        }
                    }
                }
                int code = response.getCode();
                if (code == 1000) {
                    // getclazz2 yields a list of entries rather than one object.
                    java.util.List<GetOwnWallTaskInfoResponse> resp = GetOwnWallTaskInfoResponse.getclazz2(response.getData());
                    view.getOwnWallTaskInfoSuccess(resp, isRefresh);
                } else {
                    view.getOwnWallTaskInfoError();
                }
            }
        });
    }

    /**
     * req is final because the callback reads its task id.
     */
    @Override
    public void getHomePageTaskInfo(final GetHomePageTaskInfoRequest req, boolean showLoading) {
        // showLoading decides only whether the dialog opens; every callback closes it anyway. The
        // text comes from the loading string resource, localized through the application instance.
        if (showLoading)
            view.showLoadingDia(AppUtils.getLocalizedString(MainApplication.getInstance(), R.string.loading));
        this.api.send(req, new RequestCallback() {
            @Override
            public void onFailure(Throwable e) {
                // A failure only closes the dialog; the view gets no error call.
                view.cancelLoadingDia();
            }

            @Override
            public void onSuccess(BaseResponse response) {
                view.cancelLoadingDia();
                if (response == null) {
                    return;
                }
                if (response.getMsg() != null) {
                    String msgs[] = response.getMsg().split("\\|");
                    if (msgs.length > 1) {
                        if ("1".equals(msgs[0])) {
                            view.msg("" + msgs[1]);
                        }
                    }
                }
                int code = response.getCode();
                if (code == 1000) {
                    GetHomePageTaskInfoResponse resp = GetHomePageTaskInfoResponse.getclazz(response.getData());
                    // The task id comes from the request that was sent, not from the reply.
                    view.getHomePageTaskInfoSuccess(resp, req.getTaskId());
                }
            }
        });
    }
}
