package app.ui.module.history.contract;

import com.sky.sea.net.ArticleBaseView;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;

import java.util.List;

public interface HistoryView extends ArticleBaseView {
    /**
     * isLoadMore is the flag the page was requested with.
     */
    void getUserArticleBrowesRecordSuccess(List<ArticleNewPageListResponse> list, boolean isLoadMore);

    void getUserArticleBrowesRecordError();

    void emptyArticleBrowesRecordSuccess();

    /** The channels, and the answer's data as it came (kept for later screens). */
    void GetAticleShareInfoSuccess(List<GetShareInfoResponse> list, String data);
}
