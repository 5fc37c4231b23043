/*
 * Notice requests: page through notices with a refresh flag, and mark one article read with a list
 * position passed alongside.
 */
package callback;

import com.sky.sea.net.request.ArticleNoticleIsRead;
import com.sky.sea.net.request.NoticePageListRequest;

public interface NoticeApi {
    void getNoticePageList(NoticePageListRequest noticePageListRequest, boolean isRefresh);

    void markArticleRead(ArticleNoticleIsRead articleNoticleIsRead, int position);
}
