package com.sky.sea.net;

/**
 * What a screen of the article area offers its presenter: a loading indicator and a toast.
 */
public interface ArticleBaseView {
    void showLoading(String msg);

    /**
     * PresenterCallBack calls this on every answer, success or failure.
     */
    void cancelLoading();

    void msg(String msg);
}
