/*
 * Reuses OneImageDelegate's layout and binding, with its own type test.
 */
package core.module.base.adapter.article;

import android.app.Activity;

import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;

import java.util.List;

import app.ui.module.adapter.article.ArticleRowDelegate;
import app.ui.module.adapter.article.OneImageDelegate;

/**
 * An article that opens its original link (jumpToOriginLink), when no row before it took it.
 */
public class ArticleLinkItemDelegate<T> extends OneImageDelegate<T> {

    public ArticleLinkItemDelegate(Activity activity, List<GetShareInfoResponse> shareInfos, boolean selectable, boolean mine) {
        super(activity, shareInfos, selectable);
    }

    @Override
    public boolean isForViewType(T item, int position) {
        // Accepts only items that ArticleRowDelegate treats as plain articles and whose
        // isJumpToOriginLink is true. It does not call super, so OneImageDelegate's own test is
        // not applied.
        return ArticleRowDelegate.isPlainArticle(item) && ((ArticleNewPageListResponse) item).isJumpToOriginLink();
    }
}
