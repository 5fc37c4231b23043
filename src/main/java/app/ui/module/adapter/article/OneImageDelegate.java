/*
 * Binds the fallback article row. imagesNumber returns null, so the base isForViewType takes every
 * plain article whose imagesnumber is neither "3" nor "4". convert then binds the shared parts and
 * the first picture.
 */
package app.ui.module.adapter.article;

import android.app.Activity;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * An article row with one picture at its side (imagesnumber 1, and any count without a row of its own).
 */
public class OneImageDelegate<T> extends ArticleRowDelegate<T> {

    public OneImageDelegate(Activity activity, List<GetShareInfoResponse> shareInfos, boolean selectable) {
        super(activity, shareInfos);
    }

    public OneImageDelegate(Activity activity, List<GetShareInfoResponse> shareInfos, boolean selectable, String complainUrl,
                            String catalogId, boolean feed) {
        super(activity, shareInfos, complainUrl, catalogId);
    }

    @Override
    protected String imagesNumber() {
        // Null rather than "1", so an imagesnumber of "2", "0" or none still lands on this row,
        // while "3" and "4" stay with the three-image and big rows.
        return null;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_article_list_one_image;
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        ArticleNewPageListResponse bean = (ArticleNewPageListResponse) t;
        // Title, count and "more" ids match the three-image layout; the author, time and tag box
        // ids are this layout's own.
        bindRow(holder, bean, R.id.tv_article_title, R.id.tv_authonname_one, R.id.tv_time_one, R.id.tv_item_count,
                R.id.ll_one_tag, R.id.iv_item_share_more_small);
        // Only picture 0 is shown, even when the article has more.
        loadImage(holder.getView(R.id.iv_article_icon), bean, 0, R.drawable.empty_icon);
    }
}
