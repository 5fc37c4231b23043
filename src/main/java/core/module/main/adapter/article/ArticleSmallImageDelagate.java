package core.module.main.adapter.article;

import android.app.Activity;

import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;

import java.util.List;

import app.ui.module.adapter.article.ArticleRowDelegate;
import app.ui.module.adapter.article.OneImageDelegate;

/**
 * A recommended article under an article, with its first picture at the side (any number of
 * pictures but the large one).
 */
public class ArticleSmallImageDelagate<T> extends OneImageDelegate<T> {

    public ArticleSmallImageDelagate(Activity activity, List<GetShareInfoResponse> shareInfos, boolean selectable) {
        super(activity, shareInfos, selectable);
    }

    @Override
    public boolean isForViewType(T item, int position) {
        // Takes every plain article except picture count "4", including those with none or "0".
        // ArticleNoImageDelagate also matches those, so registration order decides.
        return ArticleRowDelegate.isPlainArticle(item) && !"4".equals(((ArticleNewPageListResponse) item).getImagesnumber());
    }
}
