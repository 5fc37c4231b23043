/*
 * Binds a list row with one large picture. The base isForViewType takes only plain articles whose
 * imagesnumber is exactly "4", and convert fills the shared parts through bindRow before loading
 * the first picture over the big placeholder.
 */
package app.ui.module.adapter.article;

import android.app.Activity;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * An article row with one large picture (imagesnumber 4).
 */
public class BigImageDelegate<T> extends ArticleRowDelegate<T> {

    public BigImageDelegate(Activity activity, List<GetShareInfoResponse> shareInfos, boolean selectable) {
        super(activity, shareInfos);
    }

    public BigImageDelegate(Activity activity, List<GetShareInfoResponse> shareInfos, boolean selectable, String complainUrl,
                            String catalogId, boolean feed) {
        // A non-null catalogId makes the "more" button show for every row outside edit mode and
        // open the dislike/copy link/complaint popup. Without one, it shows only when shareState
        // is 1 and opens the share popup.
        super(activity, shareInfos, complainUrl, catalogId);
    }

    @Override
    protected String imagesNumber() {
        return "4";
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_article_list_big_image;
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        ArticleNewPageListResponse bean = (ArticleNewPageListResponse) t;
        bindRow(holder, bean, R.id.tv_article_title_big, R.id.tv_authonname_big, R.id.tv_time_big, R.id.tv_item_count_big,
                R.id.ll_big_tag, R.id.iv_item_share_more_small_big);
        // Index 0 only. If imageitem is null or empty, icon_empty_big stays, since loadImage sets
        // it before any load.
        loadImage(holder.getView(R.id.iv_article_icon_big), bean, 0, R.drawable.icon_empty_big);
    }
}
