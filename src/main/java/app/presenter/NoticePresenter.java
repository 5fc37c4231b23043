/*
 * Sends notice requests through a RequestSender and turns each reply into calls on a NoticeView.
 * Both requests handle a reply the same way. They close the loading dialog, show the message text
 * when its flag is "1", and act on the data only when the code is 1000. The list request gives the
 * parsed entries and the refresh flag to the view. The read-mark request reports back the article
 * id it was given.
 */
package app.presenter;

import com.sky.sea.net.request.ArticleNoticleIsRead;
import com.sky.sea.net.request.NoticePageListRequest;
import com.sky.sea.net.response.NoticePageListResponse;

import model.DefaultRequestSender;
import network.callback.RequestCallback;
import model.RequestSender;
import cynoZa.BaseResponse;
import callback.NoticeApi;
import callback.NoticeView;

public class NoticePresenter implements NoticeApi {
    public NoticeView view;
    public RequestSender api;

    public NoticePresenter(NoticeView view){
        this.view = view;
        // Each presenter builds its own DefaultRequestSender; the field is public, so another
        // sender can be assigned after construction.
        this.api = new DefaultRequestSender();
    }

    /**
     * isRefresh is not put into the request; it is only passed back unchanged to
     * getNoticePageListSuccess.
     */
    @Override
    public void getNoticePageList(NoticePageListRequest req, final boolean isRefresh) {
        api.send(req, new RequestCallback() {
            @Override
            public void onFailure(Throwable e) {
                view.cancelLoadingDia();
                // A transport failure and a reply code other than 1000 both end in
                // getNoticePageListError, so the view cannot tell them apart.
                view.getNoticePageListError();
            }

            @Override
            public void onSuccess(BaseResponse response) {
                view.cancelLoadingDia();

                // message format is "<flag>|<text>"; flag "1" means the text is shown
                if (response.getMsg() != null) {
                    // split takes a regex, so the pipe is escaped; "1|Done" gives ["1","Done"] and
                    // shows "Done". Plain "Done", or "1|" (its trailing empty piece is dropped),
                    // gives one element and shows nothing.
                    String msgs[] = response.getMsg().split("\\|");
                    if (msgs.length > 1) {
                        if ("1".equals(msgs[0])) {
                            view.msg("" + msgs[1]);
                        }
                    }
                }
                int code = response.getCode();
                if (code == 1000) {
                    // getclazz2 parses the data into a list, not a single object.
                    java.util.List<NoticePageListResponse> resp = NoticePageListResponse.getclazz2(response.getData());
                    view.getNoticePageListSuccess(resp, isRefresh);
                } else {
                    view.getNoticePageListError();
                }
            }
        });
    }

    /**
     * Failure and any code other than 1000 only close the dialog; the view hears of success alone,
     * with the articleId taken from this call rather than from the reply.
     */
    @Override
    public void markArticleRead(ArticleNoticleIsRead req, final int articleId) {
        api.send(req, new RequestCallback() {
            @Override
            public void onFailure(Throwable e) {
                view.cancelLoadingDia();
            }

            @Override
            public void onSuccess(BaseResponse response) {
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
                    view.articleNoticleIsReadSuccess(articleId);
                }
            }
        });

    }
}
