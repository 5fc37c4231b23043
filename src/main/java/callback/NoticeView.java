/*
 * Notice callbacks: page-list success gets the parsed list and an isLoadMore flag, page-list
 * failure gets nothing, and a read mark reports back only the position.
 */
package callback;

import com.sky.sea.net.response.NoticePageListResponse;

import java.util.List;

import network.callback.LoadingView;

public interface NoticeView extends LoadingView {
    void getNoticePageListSuccess(List<NoticePageListResponse> noticePageListResponseList, boolean isLoadMore);

    void getNoticePageListError();

    void articleNoticleIsReadSuccess(int position);
}
