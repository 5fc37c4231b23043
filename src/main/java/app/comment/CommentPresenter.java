package app.comment;

import android.content.Context;

import com.sky.novel.bean.GetNewArticleCommendListRequest;
import com.sky.novel.page.novelComment.MyNovelComment_New;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.DealMessageRedDotRequest;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetReplyArticleCommendListRequest;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;

public class CommentPresenter {

    public CommentView listener;
    public Context context;

    public CommentPresenter(CommentView view, Context context) {
        this.listener = view;
        this.context = context;
    }

    public void loadComments(String keyword, String storyId, String userId, String type, String pageIndex) {
        listener.showLoadingDia("");
        // The request constructor takes type before userId, unlike this method's parameter order,
        // so keep the arguments matched.
        GetNewArticleCommendListRequest request = new GetNewArticleCommendListRequest(
                keyword,
                storyId,
                type,
                userId,
                pageIndex
        );
        PostEngine.request(request, context, new RtReqCallBack<MyNovelComment_New>() {
            @Override
            public void onFail() {
                // On failure the dialog is closed and the view is told, so it can end its refresh
                // and load-more states.
                super.onFail();
                listener.cancelLoadingDia();
                listener.onGetCommentListError();
            }

            @Override
            public void onSuccess(MyNovelComment_New data) {
                // The view receives the data before the loading dialog is cancelled.
                listener.onGetCommentListSuccess(data);
                listener.cancelLoadingDia();
            }
        });
    }

    /*
     * The article-comment screens reach their presenters under this type too: MyCommentActivity
     * (CommentPresenterImpl) and CommentRespondedFragment (CommentRespondedPresenter) override
     * the calls they make; the novel comment list makes none of them.
     */

    public void dealMessageRedDot(DealMessageRedDotRequest request) {
    }

    public void getReplyArticleCommendList(GetReplyArticleCommendListRequest request) {
    }

    public void updateCommendZan(UpdateCommendZanRequest request, boolean isSubFloor, int position, int positionSub) {
    }

    public void deleteMessage(DeleteMessageRequest request, ArticleCommentResponse comment, int position) {
    }

    public void sendChatMessage(SendChatMessageRequest request, ArticleCommentResponse parent, int position) {
    }
}
