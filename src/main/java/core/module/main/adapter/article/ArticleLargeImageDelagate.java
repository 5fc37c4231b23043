package core.module.main.adapter.article;

import android.app.Activity;

import com.sky.sea.net.response.GetShareInfoResponse;

import java.util.List;

import app.ui.module.adapter.article.BigImageDelegate;

/**
 * A recommended article under an article, with one large picture (imagesnumber 4).
 */
public class ArticleLargeImageDelagate<T> extends BigImageDelegate<T> {

    /**
     * Has no behavior of its own; it takes no mine flag, unlike the feed rows.
     */
    public ArticleLargeImageDelagate(Activity activity, List<GetShareInfoResponse> shareInfos, boolean selectable) {
        super(activity, shareInfos, selectable);
    }
}
