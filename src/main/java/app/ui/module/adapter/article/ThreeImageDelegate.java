/*
 * Binds an article row with three pictures under its title, used only for plain articles whose
 * imagesnumber is "3". convert fills the shared parts with bindRow, then loads pictures 0, 1 and 2
 * into their own views.
 */
package app.ui.module.adapter.article;

import android.app.Activity;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * An article row with three pictures under its title (imagesnumber 3).
 */
public class ThreeImageDelegate<T> extends ArticleRowDelegate<T> {

    public ThreeImageDelegate(Activity activity, List<GetShareInfoResponse> shareInfos, boolean selectable) {
        super(activity, shareInfos);
    }

    public ThreeImageDelegate(Activity activity, List<GetShareInfoResponse> shareInfos, boolean selectable, String complainUrl,
                              String catalogId, boolean feed) {
        super(activity, shareInfos, complainUrl, catalogId);
    }

    @Override
    protected String imagesNumber() {
        return "3";
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_article_list_three_image;
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        ArticleNewPageListResponse bean = (ArticleNewPageListResponse) t;
        bindRow(holder, bean, R.id.tv_article_title, R.id.tv_authonname_three, R.id.tv_time_three, R.id.tv_item_count,
                R.id.ll_three_tag, R.id.iv_item_share_more_small);
        // Each slot first shows empty_icon, and loadImage replaces it only when imageitem has a
        // non-null entry at that index. So an article with two pictures listed keeps the
        // placeholder in the third slot.
        loadImage(holder.getView(R.id.iv_article_icon1), bean, 0, R.drawable.empty_icon);
        loadImage(holder.getView(R.id.iv_article_icon2), bean, 1, R.drawable.empty_icon);
        loadImage(holder.getView(R.id.iv_article_icon3), bean, 2, R.drawable.empty_icon);
    }
}
