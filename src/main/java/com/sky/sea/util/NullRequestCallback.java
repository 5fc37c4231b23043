/*
 * Ends an xUtils request without acting on its outcome: both a successful answer and a failure are
 * dropped, so neither reaches any caller.
 */
package com.sky.sea.util;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/** For requests whose answer nobody reads (reports, logs). */
public class NullRequestCallback extends RequestCallBack<String> {
    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
    }

    @Override
    public void onFailure(HttpException error, String msg) {
    }
}
