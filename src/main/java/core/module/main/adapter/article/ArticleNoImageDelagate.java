/*
 * Reuses ArticleTextItemDelegate's picture-less row and its match rule (a plain article whose
 * imagesnumber is empty or "0") for recommendations under an article, passing false as the last
 * flag.
 */
package core.module.main.adapter.article;

import android.app.Activity;

import com.sky.sea.net.response.GetShareInfoResponse;

import java.util.List;

import core.module.base.adapter.article.ArticleTextItemDelegate;

/**
 * A recommended article without pictures, under an article.
 */
public class ArticleNoImageDelagate<T> extends ArticleTextItemDelegate<T> {

    public ArticleNoImageDelagate(Activity activity, List<GetShareInfoResponse> shareInfos, boolean selectable) {
        super(activity, shareInfos, selectable, false);
    }
}
