package com.sky.sea.net;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import cynoZa.BaseResponse;

/**
 * A presenter's answer handler: ends the view's loading, shows a "1|text" message as a toast, and
 * hands code 1000 to onOk; any other code to onCode (by default onError), a transport failure or
 * an unreadable answer to onError.
 */
public abstract class PresenterCallBack extends RequestCallBack<String> {
    private final ArticleBaseView baseView;

    public PresenterCallBack(ArticleBaseView view) {
        this.baseView = view;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // Loading ends before anything else, so an unreadable answer or a throwing handler never
        // leaves the indicator up.
        baseView.cancelLoading();
        BaseResponse response = BaseResponse.parse(responseInfo.result);
        if (response == null) {
            onError();
            return;
        }
        if (response.getMsg() != null) {
            // The message format is "flag|text". "1|Saved" shows "Saved", while "0|Saved" or a
            // message without "|" shows nothing.
            String[] msg = response.getMsg().split("\\|");
            if (msg.length > 1 && "1".equals(msg[0])) {
                baseView.msg(msg[1]);
            }
        }
        // The message shows before the code is checked, so a failing answer's text still appears.
        if (response.getCode() == 1000) {
            onOk(response.getData(), response);
        } else {
            onCode(response);
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        baseView.cancelLoading();
        onError();
    }

    protected abstract void onOk(String data, BaseResponse response);

    /**
     * Override this to handle particular codes; codes left unhandled fall through to onError.
     */
    protected void onCode(BaseResponse response) {
        onError();
    }

    protected void onError() {
    }
}
