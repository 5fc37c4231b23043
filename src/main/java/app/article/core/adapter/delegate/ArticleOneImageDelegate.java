/*
 * Binds one list row for an article with a single cover image, and decides which list items use
 * that row. isForViewType accepts items whose image count is "1", narrowed to type "20" when
 * typeFilter is set or to item date type "1" in dateMode. convert then fills the row from an
 * ArticleNewPageListResponse: title, author, time, hits, comment count, tags, selection mark and
 * cover. Tapping the comment icon or count opens the article, and the share-more icon opens an
 * anchored MediaShareDialog; both paths report to the optional ActionListener. selectable,
 * typeFilter, dateMode and shareTitle come from the constructors or setters and are read on every
 * bind.
 */
package app.article.core.adapter.delegate;

import app.article.core.callback.ActionListener;
import app.ads.interstitial.ArticleActions;
import app.image.ImageLoader;
import app.ui.module.adapter.article.ArticleRowDelegate;
import popup.config.PopupBuilder;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.sky.sea.util.dialog.MediaShareDialog;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * List item for an article with a single image.
 */
public class ArticleOneImageDelegate<T> implements ItemViewDelegate<T> {

    /**
     * Optional callback; when it is null, opening the article and showing the share dialog still
     * work but nothing is reported.
     */
    public ActionListener listener;
    public Activity activity;
    public List<GetShareInfoResponse> shareInfos;
    /**
     * When true, isForViewType accepts only single-image items of type "20" and ignores dateMode.
     */
    public boolean typeFilter;

    /**
     * Title handed to MediaShareDialog; it stays null unless the second constructor or
     * setShareTitle sets it.
     */
    public String shareTitle;

    /**
     * Controls the selection mark on each row; a change through setSelectable appears only on rows
     * bound after the change.
     */
    public boolean selectable;

    /**
     * When true and typeFilter is false, only single-image items with item date type "1" match.
     */
    public boolean dateMode;

    /**
     * Type-filtered mode; dateMode stays false.
     */
    public ArticleOneImageDelegate(Activity activity, List<GetShareInfoResponse> shareInfos, boolean selectable, boolean typeFilter) {
        this.activity = activity;
        this.shareInfos = shareInfos;
        this.typeFilter = typeFilter;
        this.selectable = selectable;
    }

    /**
     * Date mode; typeFilter stays false.
     */
    public ArticleOneImageDelegate(Activity activity, List<GetShareInfoResponse> shareInfos, boolean selectable, String shareTitle, String link, boolean dateMode) {
        this.activity = activity;
        this.shareInfos = shareInfos;
        this.shareTitle = shareTitle;
        this.dateMode = dateMode;
        this.selectable = selectable;
    }

    /**
     * Default mode: both filters are false, so any item with image count "1" matches.
     */
    public ArticleOneImageDelegate(Activity activity, List<GetShareInfoResponse> shareInfos, boolean selectable) {
        this.activity = activity;
        this.shareInfos = shareInfos;
        this.selectable = selectable;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_article_list_one_image;
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        // The cast relies on isForViewType having accepted t, and isForViewType accepts only
        // ArticleNewPageListResponse.
        ArticleNewPageListResponse bean = (ArticleNewPageListResponse) t;
        holder.getView(R.id.tv_article_title).getTag();
        // Tag the title view with the article it currently shows
        holder.getView(R.id.tv_article_title).setTag(bean.getArticleid());
        TextView tv_item_title = (TextView) holder.getView(R.id.tv_article_title);
        ImageView s_demand_cover_cious_one = (ImageView) holder.getView(R.id.iv_article_icon);
        TextView tv_authonname_one = (TextView) holder.getView(R.id.tv_authonname_one);
        TextView source_time_one = (TextView) holder.getView(R.id.tv_time_one);
        TextView tv_item_count = (TextView) holder.getView(R.id.tv_item_count);
        TextView tv_comment_count = holder.getView(R.id.tv_comment_count);
        ImageView iv_comment_count = holder.getView(R.id.iv_comment_count);
        ImageView iv_item_share_more_small = holder.getView(R.id.iv_item_share_more_small);
        View view_select_img = holder.getView(R.id.iv_select);

        LinearLayout ll_one_tag = holder.getView(R.id.ll_one_tag);
        ImageView iv_select = holder.getView(R.id.iv_select);
        // The mark's visibility follows the delegate-wide flag, while its icon follows each item's
        // own selection state.
        if (selectable) {
            view_select_img.setVisibility(View.VISIBLE);
        } else {
            view_select_img.setVisibility(View.GONE);
        }
        if (bean.isIsselect()) {
            iv_select.setImageResource(R.drawable.article_select);
        } else {
            iv_select.setImageResource(R.drawable.article_select_no);
        }

        // A count of 3 shows the icon and the text "3"; a count of zero or less hides the icon and
        // clears the text, so a reused row shows no old count.
        if (bean.getCommentNum() > 0) {
            iv_comment_count.setVisibility(View.VISIBLE);
            tv_comment_count.setText("" + bean.getCommentNum());
        } else {
            iv_comment_count.setVisibility(View.GONE);
            tv_comment_count.setText("");
        }

        // A null title leaves the view's previous text in place.
        if (bean.getTitle() != null) {
            tv_item_title.setText(bean.getTitle());
        }
        ArticleActions.bindTags(activity, ll_one_tag, bean);
        if (bean.getAuthonname() != null && !TextUtils.isEmpty(bean.getAuthonname())) {
            tv_authonname_one.setVisibility(View.VISIBLE);
            tv_authonname_one.setText(bean.getAuthonname());
        }

        if (bean.getCreatetime() != null && !TextUtils.isEmpty(bean.getCreatetime())) {
            source_time_one.setVisibility(View.VISIBLE);
            source_time_one.setText(bean.getCreatetime());
        }

        if (!TextUtils.isEmpty(bean.getHits())) {
            tv_item_count.setText(bean.getHits());
        }
        bean.getClickgold();
        // Placeholders are set on ImageLoader before every cover load below.
        ImageLoader.setPlaceholders(R.drawable.empty_icon, R.drawable.empty_icon, R.drawable.empty_icon);
        // Only the first image item is loaded, and only while the activity is non-null and not
        // destroyed.
        if (bean.getImageitem() != null && bean.getImageitem().size() > 0) {
            if (bean.getImageitem().get(0) != null) {
                if (activity != null && !activity.isDestroyed()) {
                    ImageLoader.load(activity, ((ArticleNewPageListResponse.ArticleListImageItemBean) bean.getImageitem().get(0)).getImage(), s_demand_cover_cious_one);
                }
            }
        }
        // The comment icon and the count both lead to onShare, which opens the article.
        iv_comment_count.setOnClickListener(v -> {
            onShareClick(bean, v);
        });
        tv_comment_count.setOnClickListener(v -> {
            onCommentClick(bean, v);
        });
        // The share-more icon is shown only when the share state equals 1.
        iv_item_share_more_small.setVisibility((bean.getShareState() == 1) ? View.VISIBLE : View.GONE);
        iv_item_share_more_small.setOnClickListener((v) -> {
            onShareMoreClick(iv_item_share_more_small, bean, v);
        });
    }

    private void onShareMoreClick(ImageView iv, ArticleNewPageListResponse bean, View v) {
        showShareDialog(iv, bean);
    }

    private void onShareClick(ArticleNewPageListResponse bean, View v) {
        onShare(bean);
    }


    private void onCommentClick(ArticleNewPageListResponse bean, View v) {
        onShare(bean);
    }

    @Override
    public boolean isForViewType(T t, int position) {
        // Modes are checked in the order typeFilter, dateMode, default, and the first enabled mode
        // decides alone; for example, an item with images "1" and type "5" is rejected under
        // typeFilter but accepted in default mode.
        if (typeFilter) {
            if (!(t instanceof ArticleNewPageListResponse)) {
                return false;
            }
            ArticleNewPageListResponse bean = (ArticleNewPageListResponse) t;
            if (bean.getImagesnumber() != null && bean.getImagesnumber().equals("1") && bean.getType() != null && bean.getType().equals("20")) {
                return true;
            } else {
                return false;
            }

        }
        if (dateMode) {
            if (!(t instanceof ArticleNewPageListResponse)) {
                return false;
            }
            ArticleNewPageListResponse bean = (ArticleNewPageListResponse) t;
            if (!TextUtils.isEmpty(bean.getItemDateType()) && "1".equals(bean.getItemDateType()) && bean.getImagesnumber() != null && bean.getImagesnumber().equals("1")) {
                return true;
            } else {
                return false;
            }
        }
        if (!(t instanceof ArticleNewPageListResponse)) {
            return false;
        }
        ArticleNewPageListResponse bean = (ArticleNewPageListResponse) t;
        if (bean.getImagesnumber() != null && bean.getImagesnumber().equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * Anchors a MediaShareDialog to iv with the share title and the article's id, click gold text
     * and reward state, shows it, and then reports ACTION_MORE.
     */
    public final void showShareDialog(View iv, ArticleNewPageListResponse bean) {
        PopupBuilder popupBuilder = new PopupBuilder(activity);
        popupBuilder.atView(iv);
        popupBuilder.setFlag(true);
        BasePopupView shareDialog = new MediaShareDialog(activity, shareTitle, bean.getArticleid(), bean.getClickgoldStr(), bean.getRewardState());
        popupBuilder.bindPopup(shareDialog);
        shareDialog.show();
        if (listener != null) {
            listener.onBackData(ArticleRowDelegate.ACTION_MORE, null);
        }
    }

    /**
     * Opens the article through ArticleActions, then reports ACTION_OPEN if a listener is set.
     */
    public final void onShare(ArticleNewPageListResponse bean) {
        ArticleActions.openArticle(activity, bean);
        if (listener != null) {
            listener.onBackData(ArticleRowDelegate.ACTION_OPEN, null);
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }
}
