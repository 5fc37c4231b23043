package app.ui.module.adapter.article;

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
import com.sky.sea.util.dialog.ArticleOperatingDialog;
import com.sky.sea.util.dialog.MediaShareDialog;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.ads.interstitial.ArticleActions;
import app.image.ImageLoader;
import app.ui.module.callback.PKViewCallback;
import popup.config.PopupBuilder;

/**
 * An article row of a list (one, three or a big image): title, tags, author, time, reads and
 * comments, the pictures, a select mark in edit mode, and the "more" button. In a category feed
 * (built with a catalog id) "more" opens the dislike / copy link / complaint popup, elsewhere the
 * share popup. The host hears 34966 for "more" and 34967 for a tap on the comments.
 */
public abstract class ArticleRowDelegate<T> implements ItemViewDelegate<T> {
    /**
     * Request codes for PKViewCallback.onBackData; the value is the row's bean.
     */
    public static final int ACTION_MORE = 34966;
    public static final int ACTION_OPEN = 34967;

    protected final Activity activity;
    protected final List<GetShareInfoResponse> shareInfos;
    protected String complainUrl;
    protected String catalogId;
    protected boolean editMode;
    protected PKViewCallback listener;

    /**
     * Without a catalog id the row is not in a category feed, so "more" opens the share popup.
     */
    protected ArticleRowDelegate(Activity activity, List<GetShareInfoResponse> shareInfos) {
        this.activity = activity;
        this.shareInfos = shareInfos;
    }

    protected ArticleRowDelegate(Activity activity, List<GetShareInfoResponse> shareInfos, String complainUrl, String catalogId) {
        this(activity, shareInfos);
        this.complainUrl = complainUrl;
        this.catalogId = catalogId;
    }

    public void setComplainUrl(String complainUrl) {
        this.complainUrl = complainUrl;
    }

    /** In edit mode every row shows its select mark (checked when the item is selected). */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setItemClickListener(PKViewCallback listener) {
        this.listener = listener;
    }

    /** The imagesnumber this row takes; null means any number other than 3 and 4. */
    protected abstract String imagesNumber();

    /** An article (not a topic, post, novel, ad or marker row). */
    public static boolean isPlainArticle(Object item) {
        if (!(item instanceof ArticleNewPageListResponse)) {
            return false;
        }
        ArticleNewPageListResponse bean = (ArticleNewPageListResponse) item;
        // Rows carrying a banner, viewpoint or novel object are other kinds even when their item
        // type is empty.
        if (bean.getTypeBanner() != null || bean.getViewPointObject() != null || bean.getNovelObject() != null) {
            return false;
        }
        // An empty or "1" item type is an article; any other type is left to other rows.
        return TextUtils.isEmpty(bean.getItemDateType()) || "1".equals(bean.getItemDateType());
    }

    @Override
    public boolean isForViewType(T item, int position) {
        if (!isPlainArticle(item)) {
            return false;
        }
        String number = ((ArticleNewPageListResponse) item).getImagesnumber();
        // Each plain article goes to exactly one delegate: "3" and "4" have their own rows, null
        // takes every other count.
        if (imagesNumber() == null) {
            return !"3".equals(number) && !"4".equals(number);
        }
        return imagesNumber().equals(number);
    }

    /** Binds the parts every article row has; the ids are those of the row's own layout. */
    protected void bindRow(ViewHolder holder, ArticleNewPageListResponse bean, int titleId, int authorId, int timeId,
                           int readId, int tagBoxId, int moreId) {
        TextView title = holder.getView(titleId);
        // Every field is set on each bind, empty values included, because the holder's views come
        // back from other rows.
        title.setText(bean.getTitle() == null ? "" : bean.getTitle());
        ArticleActions.bindTags(activity, (LinearLayout) holder.getView(tagBoxId), bean);
        TextView author = holder.getView(authorId);
        author.setText(bean.getAuthonname() == null ? "" : bean.getAuthonname());
        author.setVisibility(TextUtils.isEmpty(bean.getAuthonname()) ? View.GONE : View.VISIBLE);
        TextView time = holder.getView(timeId);
        time.setText(bean.getCreatetime() == null ? "" : bean.getCreatetime());
        TextView reads = holder.getView(readId);
        // Empty hits show "0".
        reads.setText(TextUtils.isEmpty(bean.getHits()) ? "0" : bean.getHits());

        TextView commentCount = holder.getView(R.id.tv_comment_count);
        ImageView commentIcon = holder.getView(R.id.iv_comment_count);
        // A count of 0 empties the text and hides the icon.
        commentCount.setText(bean.getCommentNum() > 0 ? "" + bean.getCommentNum() : "");
        commentIcon.setVisibility(bean.getCommentNum() > 0 ? View.VISIBLE : View.GONE);
        // Icon and count both open the article and then report ACTION_OPEN to the host.
        commentIcon.setOnClickListener(v -> openArticle(bean));
        commentCount.setOnClickListener(v -> openArticle(bean));

        ImageView select = holder.getView(R.id.iv_select);
        // The mark only shows in edit mode; its image follows the bean's selection either way.
        select.setVisibility(editMode ? View.VISIBLE : View.GONE);
        select.setImageResource(bean.isIsselect() ? R.drawable.article_select : R.drawable.article_select_no);

        ImageView more = holder.getView(moreId);
        boolean feed = catalogId != null;
        // Hidden in edit mode; otherwise shown in a feed, or outside one only when share state is
        // 1.
        more.setVisibility(!editMode && (feed || bean.getShareState() == 1) ? View.VISIBLE : View.GONE);
        more.setOnClickListener(v -> showMore(more, bean));
    }

    /** The n-th picture of the article into the view, when the article has one. */
    protected void loadImage(ImageView view, ArticleNewPageListResponse bean, int index, int placeholder) {
        ImageLoader.setPlaceholders(placeholder, placeholder, placeholder);
        // Set first so a reused view never keeps another row's picture.
        view.setImageResource(placeholder);
        // With the index past the list, a null entry or a destroyed activity, the placeholder
        // stays.
        if (bean.getImageitem() != null && bean.getImageitem().size() > index && bean.getImageitem().get(index) != null
                && activity != null && !activity.isDestroyed()) {
            ImageLoader.load(activity, bean.getImageitem().get(index).getImage(), view);
        }
    }

    private void openArticle(ArticleNewPageListResponse bean) {
        ArticleActions.openArticle(activity, bean);
        if (listener != null) {
            listener.onBackData(ACTION_OPEN, bean);
        }
    }

    private void showMore(View anchor, ArticleNewPageListResponse bean) {
        PopupBuilder builder = new PopupBuilder(activity);
        builder.atView(anchor);
        builder.setFlag(false);
        BasePopupView popup;
        // The same test as the button's visibility: a feed gets the dislike / copy link /
        // complaint popup.
        if (catalogId != null) {
            popup = new ArticleOperatingDialog(activity, complainUrl, bean, catalogId);
        } else {
            popup = new MediaShareDialog(activity, complainUrl, bean.getArticleid(), bean.getClickgoldStr(), bean.getRewardState());
        }
        builder.bindPopup(popup);
        popup.show();
        // The host hears ACTION_MORE after the popup is already showing.
        if (listener != null) {
            listener.onBackData(ACTION_MORE, bean);
        }
    }
}
