package app.ui.module.history.contract;

import com.sky.sea.net.request.EmptyArticleBrowesRecordRequest;
import com.sky.sea.net.request.GetArticleShareInfoRequest;
import com.sky.sea.net.request.GetUserArticleBrowesRecordRequest;

/**
 * The article reading history: its pages, clearing it, and the share channels of its rows.
 */
public interface HistoryPresenter {
    /**
     * isLoadMore comes back unchanged in getUserArticleBrowesRecordSuccess.
     */
    void getUserArticleBrowesRecord(GetUserArticleBrowesRecordRequest request, boolean isLoadMore);

    void emptyArticleBrowesRecord(EmptyArticleBrowesRecordRequest request);

    void getArticleShareInfo(GetArticleShareInfoRequest request);
}
