/*
 * Callbacks through which PreviewBookDetailPresenter hands the detail screen each successful
 * result. Failures have no callback here.
 */
package bookdetail;

import com.sky.novel.bean.ChapterBean;
import com.sky.sea.net.response.GetNovelDetailInfoResp;
import com.sky.sea.net.response.NovelDetailCommentResponse;

import java.util.List;

/**
 * What the novel detail screen is told by PreviewBookDetailPresenter.
 */
public interface PreviewBookDetailView {

    void onGetNovelDetailInfoSuccess(GetNovelDetailInfoResp respData);

    /**
     * collectBookArr is novelIds joined with commas, or "" when the list is null.
     */
    void onAddToMyCollectSuccess(List<String> novelIds, String collectBookArr);

    void onRemoveMyCollectSuccess(List<String> novelIds, String collectBookArr);

    void onDoReadingSuccess(ChapterBean chapterBean);

    void onLoadCommentSuccess(NovelDetailCommentResponse response);
}
