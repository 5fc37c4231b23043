/*
 * Plugs into a multi-type RecyclerView adapter. isForViewType claims rows that hold a
 * GetTrendArticleListResponse, and convert fills the recycled item layout from it, replacing
 * missing texts with "" or "0". The share icon's click listener is set on every bind and opens a
 * MediaShareDialog, anchored at that icon, for the bound article.
 */
package common.app.main.adapter.article;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.GetTrendArticleListResponse;
import com.sky.sea.util.dialog.MediaShareDialog;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.image.ImageLoader;
import popup.config.PopupBuilder;

/**
 * A trending article (GetTrendArticleListResponse): author, picture, title, hot value, comments
 * and likes, and the share popup when the article may be shared; the host opens it on a tap.
 */
public class ArticleDelegate<T> implements ItemViewDelegate<T> {
    private final Activity activity;
    private final List data;

    public ArticleDelegate(Activity activity, List data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_topic_hot_article_layout;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        return item instanceof GetTrendArticleListResponse;
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        GetTrendArticleListResponse article = (GetTrendArticleListResponse) t;
        holder.setText(R.id.tv_user_nikename, article.getAuthorName() == null ? "" : article.getAuthorName());
        holder.setText(R.id.tv_article_title, article.getTitle() == null ? "" : article.getTitle());
        // With hot value "120" this line reads the hot_value string, a space and 120; it is blank
        // when the hot value is null or empty.
        holder.setText(R.id.tv_time_below_name, TextUtils.isEmpty(article.getHotValue()) ? "" : activity.getString(R.string.hot_value) + " " + article.getHotValue());
        holder.setText(R.id.tv_time, "");
        // The read count also shows the hot value.
        holder.setText(R.id.tv_topic_read_count, TextUtils.isEmpty(article.getHotValue()) ? "0" : article.getHotValue());
        holder.setText(R.id.tv_topic_comment_count, TextUtils.isEmpty(article.getCommentNum()) ? "0" : article.getCommentNum());
        holder.setText(R.id.tv_topic_praise_count, TextUtils.isEmpty(article.getZanNum()) ? "0" : article.getZanNum());
        ImageView image = holder.getView(R.id.iv_article_icon);
        // The placeholder is set first so that a recycled row never keeps the previous article's
        // picture, including when this article has no photo.
        image.setImageResource(R.drawable.empty_icon);
        if (!TextUtils.isEmpty(article.getPhoto())) {
            ImageLoader.setPlaceholders(R.drawable.empty_icon, R.drawable.empty_icon, R.drawable.empty_icon);
            ImageLoader.load(activity, article.getPhoto(), image);
        }
        ImageView more = holder.getView(R.id.iv_share_more);
        // Only shareState 1 shows the share icon.
        more.setVisibility(article.getShareState() == 1 ? View.VISIBLE : View.GONE);
        // The listener captures this bind's article, so rebinding a recycled row also changes what
        // the share targets.
        more.setOnClickListener(v -> {
            PopupBuilder builder = new PopupBuilder(activity);
            builder.atView(more);
            builder.setFlag(false);
            BasePopupView dialog = new MediaShareDialog(activity, null, article.getArticleId(), article.getClickgoldStr(), article.getRewardState());
            builder.bindPopup(dialog);
            dialog.show();
        });
    }
}
