/*
 * Sends the novel detail screen's server requests through PostEngine and passes each successful
 * answer to the view given at construction. Each method builds one request, and its callback
 * overrides only onSuccess, so what happens on failure is left to RtReqCallBack. The two shelf
 * operations share one request type, told apart by the operation name, and both give the view the
 * returned id list along with the same ids joined by commas.
 */
package bookdetail;

import android.content.Context;
import android.text.TextUtils;

import com.sky.novel.bean.ChapterBean;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.DoReadingReq;
import com.sky.sea.net.request.GetNovelDetailInfoReq;
import com.sky.sea.net.request.OperationMyCollectReq;
import com.sky.sea.net.request.QueryNovelDetailCommentsRequest;
import com.sky.sea.net.response.GetNovelDetailInfoResp;
import com.sky.sea.net.response.NovelDetailCommentResponse;

import java.util.List;

/**
 * Server calls of the novel detail screen: the detail (getNovelDetailInfo), the shelf
 * (addToMyCollect / removeMyCollect), the chapter to start reading at (doReading) and the
 * novel's reviews (queryNovelTagDetails). Results go to the view; failures only end the loading.
 */
public class PreviewBookDetailPresenter {

    /**
     * Receives every result, and is held for as long as the presenter lives.
     */
    private final PreviewBookDetailView view;

    public PreviewBookDetailPresenter(PreviewBookDetailView view) {
        this.view = view;
    }

    public void getNovelDetailInfo(Context context, String language, String novelId) {
        PostEngine.request(new GetNovelDetailInfoReq(language, novelId), context, new RtReqCallBack<GetNovelDetailInfoResp>() {
            @Override
            public void onSuccess(GetNovelDetailInfoResp resp) {
                view.onGetNovelDetailInfoSuccess(resp);
            }
        });
    }

    public void addToMyCollect(Context context, String userId, String novelId) {
        // The answer is a list of novel ids. The view gets it both as a list and joined, so
        // ["12","34"] also arrives as "12,34".
        PostEngine.request(new OperationMyCollectReq("addToMyCollect", userId, novelId), context, new RtReqCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> novelIds) {
                view.onAddToMyCollectSuccess(novelIds, join(novelIds));
            }
        });
    }

    public void removeFromMyCollect(Context context, String userId, String novelId) {
        // Same request type as addToMyCollect; only the operation name differs, and the answer is
        // handled the same way.
        PostEngine.request(new OperationMyCollectReq("removeMyCollect", userId, novelId), context, new RtReqCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> novelIds) {
                view.onRemoveMyCollectSuccess(novelIds, join(novelIds));
            }
        });
    }

    /** chapterId "" asks for the chapter the user read last (or the first). */
    public void doReading(Context context, String userId, String novelId, String chapterId) {
        // chapterId is passed on as given, including "".
        PostEngine.request(new DoReadingReq(userId, novelId, chapterId), context, new RtReqCallBack<ChapterBean>() {
            @Override
            public void onSuccess(ChapterBean chapterBean) {
                view.onDoReadingSuccess(chapterBean);
            }
        });
    }

    public void loadComments(Context context, String novelId) {
        PostEngine.request(new QueryNovelDetailCommentsRequest(novelId), context, new RtReqCallBack<NovelDetailCommentResponse>() {
            @Override
            public void onSuccess(NovelDetailCommentResponse response) {
                // A null answer is dropped, so onLoadCommentSuccess is never called with null.
                if (response != null) {
                    view.onLoadCommentSuccess(response);
                }
            }
        });
    }

    /**
     * A null list gives "", and an empty list also gives "". For example, ["7","9"] becomes "7,9".
     */
    private static String join(List<String> ids) {
        return ids == null ? "" : TextUtils.join(",", ids);
    }
}
