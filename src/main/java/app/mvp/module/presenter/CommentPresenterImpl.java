/*
 * Marks comments and replies read through ApiClient and shows a loading dialog while the request
 * runs. It reports to the CommentView through the inherited listener. A reply is parsed, may carry
 * a message to show, and counts as success only with code 1000.
 */
package app.mvp.module.presenter;

import android.content.Context;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.net.request.DealMessageRedDotRequest;

import app.comment.CommentPresenter;
import app.comment.CommentView;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/**
 * The "my comments" screen's presenter: dealMessageRedDot marks all comments and replies read.
 */
public class CommentPresenterImpl extends CommentPresenter {

    public CommentPresenterImpl(CommentView view) {
        // A context is passed only when the view itself is a Context, such as an Activity.
        // Otherwise the context is null.
        super(view, view instanceof Context ? (Context) view : null);
    }

    @Override
    public void dealMessageRedDot(DealMessageRedDotRequest request) {
        listener.showLoadingDia("");
        ApiClient.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The dialog is closed first, so it goes away even when the body cannot be parsed.
                listener.cancelLoadingDia();
                BaseResponse response = BaseResponse.parse(responseInfo.result);
                if (response == null) {
                    return;
                }
                // The message is split on "|". "1|Done" shows "Done", while "0|Done" or a plain
                // "Done" shows nothing. A null message gives an empty array.
                String[] msg = response.getMsg() == null ? new String[0] : response.getMsg().split("\\|");
                if (msg.length > 1 && "1".equals(msg[0])) {
                    listener.msg(msg[1]);
                }
                // Only code 1000 counts as success. Any other code ends quietly after the optional
                // message.
                if (response.getCode() == 1000) {
                    listener.dealMessageRedDotSuccess();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A transport failure only closes the dialog. The view gets no error callback.
                listener.cancelLoadingDia();
            }
        });
    }
}
