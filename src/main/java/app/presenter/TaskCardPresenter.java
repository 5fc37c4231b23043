/*
 * Fetches task-card data through ApiClient and forwards the results to a BaseLoadingView. Each of
 * the three requests takes the same callback path. It parses the raw string into a BaseResponse
 * and stops if MainApplication has no instance. Otherwise it closes the loading dialog, shows a
 * flagged message, and calls the view's success method for code 1000 or its error method for any
 * other code. Only the list query opens the loading dialog itself; the other two close a dialog
 * opened elsewhere.
 */
package app.presenter;

import android.content.Context;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.MainApplication;
import com.sky.sea.net.request.CountAllTaskCardReq;
import com.sky.sea.net.request.QueryHeChengTaskDetailReq;
import com.sky.sea.net.request.QueryTaskCardListReq;
import com.sky.sea.net.response.CountAllTaskCardResp;
import com.sky.sea.net.response.QueryHeChengTaskDetailResp;
import com.sky.sea.net.response.QueryTaskCardListResp;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;
import callback.BaseLoadingView;

public class TaskCardPresenter {

    public BaseLoadingView view;

    public TaskCardPresenter(BaseLoadingView view){
        this.view = view;
    }

    public void loadHeChengTaskDetail(Context mContext) {
        QueryHeChengTaskDetailReq req = new QueryHeChengTaskDetailReq();
        ApiClient.sendRequest(req, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                // With no application instance the callback returns before touching the view, so
                // the dialog is not closed and no error is reported.
                if (MainApplication.getInstance() == null) {
                    return;
                }
                view.cancelLoadingDia();
                view.onQueryHeChengTaskDetailError();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Parsing runs before the instance check, so it happens even when the result is
                // then dropped.
                BaseResponse response = BaseResponse.parse(responseInfo.result);
                if (MainApplication.getInstance() == null) {
                    return;
                }
                view.cancelLoadingDia();
                // message format is "<flag>|<text>"; flag "1" means the text is shown
                if (response.getMsg() != null) {
                    // A message with more than one pipe, such as "1|a|b", splits into three parts
                    // and shows only "a".
                    String msgs[] = response.getMsg().split("\\|");
                    if (msgs.length > 1) {
                        if ("1".equals(msgs[0])) {
                            view.msg("" + msgs[1]);
                        }
                    }
                }
                int code = response.getCode();
                // Any code other than 1000 takes the error path, so the view gets the same
                // onQueryHeChengTaskDetailError here as on a transport failure.
                if (code == 1000) {
                    QueryHeChengTaskDetailResp resp = QueryHeChengTaskDetailResp.getclazz(response.getData());
                    view.onQueryHeChengTaskDetailSuccess(resp);
                } else {
                    view.onQueryHeChengTaskDetailError();
                }
            }
        });
    }

    /**
     * Follows the same path as loadHeChengTaskDetail, with its own request, parser and view
     * callbacks; it does not open a dialog before sending.
     */
    public void countAllTaskCard(Context context) {
        CountAllTaskCardReq req = new CountAllTaskCardReq();
        ApiClient.sendRequest(req, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                if (MainApplication.getInstance() == null) {
                    return;
                }
                view.cancelLoadingDia();
                view.onCountAllTaskCardError();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse response = BaseResponse.parse(responseInfo.result);
                if (MainApplication.getInstance() == null) {
                    return;
                }
                view.cancelLoadingDia();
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
                    CountAllTaskCardResp resp = CountAllTaskCardResp.getclazz(response.getData());
                    view.onCountAllTaskCardSuccess(resp);
                } else {
                    view.onCountAllTaskCardError();
                }
            }
        });
    }

    /**
     * All six arguments go into the request. page, pageType and sortType are also passed back
     * unchanged to onQueryTaskCardListSuccess, taken from this call rather than from the reply.
     */
    public void queryTaskCardList(Context mContext, String keyWords, int page, String sortType, int pageType, int status, long cardId) {
        // The dialog opens with empty text before sending; each callback closes it unless the
        // instance check returns first, in which case it stays open.
        view.showLoadingDia("");
        QueryTaskCardListReq req = new QueryTaskCardListReq(keyWords, page, sortType, pageType, status, cardId);

        ApiClient.sendRequest(req, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                if (MainApplication.getInstance() == null) {
                    return;
                }
                view.cancelLoadingDia();
                view.onQueryTaskCardListError();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse response = BaseResponse.parse(responseInfo.result);
                if (MainApplication.getInstance() == null) {
                    return;
                }
                view.cancelLoadingDia();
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
                    // Unlike the two methods above, the list is parsed only after the code check,
                    // the same as in the other requests.
                    QueryTaskCardListResp resp = QueryTaskCardListResp.getclazz(response.getData());
                    view.onQueryTaskCardListSuccess(resp, pageType, page, sortType);
                } else {
                    view.onQueryTaskCardListError();
                }
            }
        });
    }

}
