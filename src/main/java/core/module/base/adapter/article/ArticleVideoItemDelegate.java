/*
 * Uses BigImageDelegate as it is: the constructor forwards the activity, share infos and
 * selectable flag, and the match rule and binding stay BigImageDelegate's.
 */
package core.module.base.adapter.article;

import android.app.Activity;

import com.sky.sea.net.response.GetShareInfoResponse;

import java.util.List;

import app.ui.module.adapter.article.BigImageDelegate;

/**
 * An article row with one large picture (imagesnumber 4).
 */
public class ArticleVideoItemDelegate<T> extends BigImageDelegate<T> {

    public ArticleVideoItemDelegate(Activity activity, List<GetShareInfoResponse> shareInfos, boolean selectable, boolean mine) {
        super(activity, shareInfos, selectable);
    }
}
