/*
 * Sends AppRequest calls through ApiClient and turns each reply into calls on an RtReqCallBack.
 * When a context is given, each overload first checks the network. The reply handler parses the
 * body with BaseResponse and may toast a server message. On code 1000 it parses the data part with
 * Gson into the callback's recorded type and calls onSuccess; any other code calls onFail, and
 * done follows either one. ChapterBean results get their content rebuilt from the paragraph list.
 * The overloads differ in when the loading dialog is closed, whether server messages are toasted
 * and whether a chapter's auto-pay tip is filled.
 */
package com.sky.sea.net;

import app.reader.ChapterTextUtils;

import app.dialog.LoadingDialog;

import app.network.NetworkUtil;

import android.content.Context;

import app.common.AppLogs;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.novel.bean.ChapterBean;
import com.sky.sea.MainApplication;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.ToastUtils;

import cynoZa.ApiClient;
import cynoZa.AppRequest;
import cynoZa.BaseResponse;

/**
 * 提交请求
 */
public class PostEngine {

    //直接返回回调数据
    public static void request(final AppRequest req, final Context context, final RtReqCallBack cb) {
        // Without a context the network check is skipped and the request is sent anyway. With a
        // context but no connection, the user sees a toast, the loading dialog is closed and the
        // callback gets onFail then done, with no request sent.
        if (null != context && !NetworkUtil.isNetworkAvailable(context)) {
            ToastUtils.showLongToast(context, R.string.net_no_networks_found);
            LoadingDialog.hide();
            cb.onFail();
            cb.done();
            return;
        }

        // ApiClient reports the outcome through this RequestCallBack, so all handling of results
        // lives in its two methods below.
        ApiClient.sendRequest(req, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                // Transport failures close the loading dialog, log the method name with the error
                // text, then call onFail and done.
                LoadingDialog.hide();
                try {
                    AppLogs.info(PostEngine.class.getSimpleName(), "调用的接口名:" + req.Method + ",出参信息: " + arg1);
                    cb.onFail();
                    cb.done();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                LoadingDialog.hide();
                BaseResponse res = BaseResponse.parse(arg0.result);
                // A body that BaseResponse cannot parse is handled as a failed request.
                if (res == null) {
                    // Routing through onFailure reuses its dialog closing, logging and onFail/done
                    // calls; the return stops this method so done is not called a second time
                    // below.
                    onFailure(null, arg0.result);
                    return;
                }

                // The message may carry a display flag. It is split on '|', and when the first
                // part is "1" the second part is toasted: "1|Saved" shows "Saved", while "0|Saved"
                // or plain "Saved" shows nothing. This runs whatever the response code is.
                String[] msgs = res.getMsg().split("\\|");
                if (msgs.length > 1) {
                    if ("1".equals(msgs[0])) {
                        // Without a caller context the toast uses the application instance
                        // instead, which is what happens for the two-argument overload.
                        if (null != context) {
                            ToastUtils.showShortMessage(context, "" + msgs[1]);
                        } else {
                            ToastUtils.showShortMessage(MainApplication.getInstance(), "" + msgs[1]);
                        }

                    }
                }

                // Only code 1000 counts as success; every other code goes to onFail, even when
                // data is present.
                if (res.getCode() == 1000) {//处理业务逻辑
                    AppLogs.info(PostEngine.class.getSimpleName(), "调用的接口名:" + req.Method + ",出参信息: " + arg0.result);
                    // cb.type is the type argument that RtReqCallBack recorded from the callback's
                    // declaration, so a callback declared for ChapterBean takes this branch.
                    if (cb.type == ChapterBean.class) {
                        ChapterBean chapterBean = new Gson().fromJson(res.getData(), cb.type);
                        if (null != chapterBean) {
                            // When the chapter arrives as a paragraph list, its content is rebuilt
                            // from those paragraphs by ChapterTextUtils; a missing or empty list
                            // leaves the parsed content as it was.
                            if (null != chapterBean.getParagraphList() && chapterBean.getParagraphList().size() > 0) {
                                chapterBean.setContent(ChapterTextUtils.extractChapterText(chapterBean));
                            }
                        }
                        // Exceptions thrown by the caller's onSuccess are caught and printed, so
                        // done below still runs.
                        try {
                            cb.onSuccess(chapterBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // Other types are parsed straight from the data part. If Gson throws,
                            // the exception is caught here, neither onSuccess nor onFail is
                            // called, and done still runs.
                            cb.onSuccess(new Gson().fromJson(res.getData(), cb.type));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        AppLogs.info(PostEngine.class.getSimpleName(), "调用的接口名:" + req.Method + ",出参信息: " + arg0.result);
                        cb.onFail();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // done runs after whichever of onSuccess or onFail was called, so it is the place
                // for work needed on both outcomes.
                try {
                    cb.done();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });

    }

    //直接返回回调数据
    public static void request(final boolean showLoading, final AppRequest req, final Context context, final RtReqCallBack cb) {
        // Same flow as the first overload; only the success path looks at showLoading.
        if (null != context && !NetworkUtil.isNetworkAvailable(context)) {
            ToastUtils.showLongToast(context, R.string.net_no_networks_found);
            LoadingDialog.hide();
            cb.onFail();
            cb.done();
            return;
        }

        ApiClient.sendRequest(req, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                // Failures close the loading dialog whatever showLoading says.
                LoadingDialog.hide();
                try {
                    AppLogs.info(PostEngine.class.getSimpleName(), "调用的接口名:" + req.Method + ",出参信息: " + arg1);
                    cb.onFail();
                    cb.done();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                // With showLoading false, an open loading dialog stays up after a successful
                // reply, so a caller passing false must close it.
                if (showLoading)
                    LoadingDialog.hide();
                BaseResponse res = BaseResponse.parse(arg0.result);
                if (res == null) {
                    onFailure(null, arg0.result);
                    return;
                }

                // The same '|' flag rule applies: a leading "1" toasts the second part.
                String[] msgs = res.getMsg().split("\\|");
                if (msgs.length > 1) {
                    if ("1".equals(msgs[0])) {
                        if (null != context) {
                            ToastUtils.showShortMessage(context, "" + msgs[1]);
                        } else {
                            ToastUtils.showShortMessage(MainApplication.getInstance(), "" + msgs[1]);
                        }
                    }
                }

                if (res.getCode() == 1000) {//处理业务逻辑
                    AppLogs.info(PostEngine.class.getSimpleName(), "调用的接口名:" + req.Method + ",出参信息: " + arg0.result);
                    // Chapters get the same paragraph-to-content rebuild as in the first overload.
                    if (cb.type == ChapterBean.class) {
                        ChapterBean chapterBean = new Gson().fromJson(res.getData(), cb.type);
                        if (null != chapterBean) {
                            if (null != chapterBean.getParagraphList() && chapterBean.getParagraphList().size() > 0) {
                                chapterBean.setContent(ChapterTextUtils.extractChapterText(chapterBean));
                            }
                        }
                        try {
                            cb.onSuccess(chapterBean);
                        } catch (Exception e) {
                        }
                    } else {
                        try {
                            cb.onSuccess(new Gson().fromJson(res.getData(), cb.type));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        AppLogs.info(PostEngine.class.getSimpleName(), "调用的接口名:" + req.Method + ",出参信息: " + arg0.result);
                        cb.onFail();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                try {
                    cb.done();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });

    }

    //直接返回回调数据
    public static void request(final AppRequest req, final RtReqCallBack cb) {
        // Passes a null context, so no network check happens before sending and any flagged server
        // message is toasted on the application instance.
        request(req, null, cb);
    }

    //直接返回回调数据
    public static void request(final AppRequest req, final Context context, final boolean showMessage, final RtReqCallBack cb) {
        // Like the first overload, plus a showMessage switch for the server-message toast and an
        // auto-pay tip for chapters.
        if (null != context && !NetworkUtil.isNetworkAvailable(context)) {
            ToastUtils.showLongToast(context, R.string.net_no_networks_found);
            LoadingDialog.hide();
            cb.onFail();
            cb.done();
            return;
        }

        ApiClient.sendRequest(req, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                LoadingDialog.hide();
                try {
                    AppLogs.info(PostEngine.class.getSimpleName(), "调用的接口名:" + req.Method + ",出参信息: " + arg1);
                    cb.onFail();
                    cb.done();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                LoadingDialog.hide();
                BaseResponse res = BaseResponse.parse(arg0.result);
                if (res == null) {
                    onFailure(null, arg0.result);
                    return;
                }

                // With showMessage false, the message is never split or toasted; code handling
                // below is unchanged.
                if (showMessage) {
                    String[] msgs = res.getMsg().split("\\|");
                    if (msgs.length > 1) {
                        if ("1".equals(msgs[0])) {
                            if (null != context) {
                                ToastUtils.showShortMessage(context, "" + msgs[1]);
                            } else {
                                ToastUtils.showShortMessage(MainApplication.getInstance(), "" + msgs[1]);
                            }

                        }
                    }
                }

                if (res.getCode() == 1000) {//处理业务逻辑
                    AppLogs.info(PostEngine.class.getSimpleName(), "调用的接口名:" + req.Method + ",出参信息: " + arg0.result);
                    if (cb.type == ChapterBean.class) {
                        ChapterBean chapterBean = new Gson().fromJson(res.getData(), cb.type);
                        if (null != chapterBean) {
                            if (null != chapterBean.getParagraphList() && chapterBean.getParagraphList().size() > 0) {
                                chapterBean.setContent(ChapterTextUtils.extractChapterText(chapterBean));
                            }

                            // When the chapter's showAutoPay is 1, the whole server message,
                            // including any "1|" prefix, is stored as its VIP pay tip.
                            if (chapterBean.getShowAutoPay() == 1) {
                                chapterBean.setShowTipByVipPay(res.getMsg());
                            }
                        }
                        try {
                            cb.onSuccess(chapterBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            cb.onSuccess(new Gson().fromJson(res.getData(), cb.type));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        AppLogs.info(PostEngine.class.getSimpleName(), "调用的接口名:" + req.Method + ",出参信息: " + arg0.result);
                        cb.onFail();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                try {
                    cb.done();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });

    }


}
