/*
 * Narrows OneImageDelegate to picture-less articles. It accepts only items that ArticleRowDelegate
 * counts as plain articles whose image count is empty or "0", binds them as a one-image row, then
 * hides the icon.
 */
package core.module.base.adapter.article;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.ui.module.adapter.article.ArticleRowDelegate;
import app.ui.module.adapter.article.OneImageDelegate;

/**
 * An article row without pictures (imagesnumber 0 or none).
 */
public class ArticleTextItemDelegate<T> extends OneImageDelegate<T> {

    public ArticleTextItemDelegate(Activity activity, List<GetShareInfoResponse> shareInfos, boolean selectable, boolean mine) {
        super(activity, shareInfos, selectable);
    }

    @Override
    public boolean isForViewType(T item, int position) {
        // The cast below runs only after this check passes.
        if (!ArticleRowDelegate.isPlainArticle(item)) {
            return false;
        }
        String number = ((ArticleNewPageListResponse) item).getImagesnumber();
        // Null, "" and "0" match. Values such as "1" or "4" do not, so those rows go to other
        // delegates.
        return TextUtils.isEmpty(number) || "0".equals(number);
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        super.convert(holder, t, position);
        // Runs after super.convert, so the icon is hidden last and the row shows only its text.
        holder.getView(R.id.iv_article_icon).setVisibility(View.GONE);
    }
}
