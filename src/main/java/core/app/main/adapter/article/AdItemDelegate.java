/*
 * Binds one topic-post row in a multi-type feed list. isForViewType claims a row only when all
 * three checks hold, so convert reads the post without a null check. The two constructor flags let
 * each host screen show or hide the topic title and the top operation bar. Taps on the like icon,
 * the like count and the comment area share one listener that reports the row's current adapter
 * position. The more button builds a report popup anchored to itself.
 */
package core.app.main.adapter.article;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.sky.sea.callback.ITopicItemOnClick;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.TopicHotDiscussListResponse;
import com.sky.sea.util.TopicUserReportDialog;
import com.sky.sea.util.view.ExpandableTextView;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;
import popup.config.PopupBuilder;

/**
 * A topic post in a feed (itemDateType "3", its viewPointObject): the author, the topic it belongs
 * to, the text and pictures, reads, comments and likes. Taps on the like and the comment area go to
 * the host (ITopicItemOnClick) with the row's position; "more" opens the report popup.
 */
public class AdItemDelegate<T> implements ItemViewDelegate<T> {
    protected final Activity activity;
    protected final ITopicItemOnClick listener;
    protected final boolean showTopicTitle;
    protected final boolean showOperation;

    public AdItemDelegate(Activity activity, ITopicItemOnClick listener, boolean showTopicTitle, boolean showOperation) {
        this.activity = activity;
        this.listener = listener;
        this.showTopicTitle = showTopicTitle;
        this.showOperation = showOperation;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_topic_discussion_layout;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        return item instanceof ArticleNewPageListResponse
                && "3".equals(((ArticleNewPageListResponse) item).getItemDateType())
                && ((ArticleNewPageListResponse) item).getViewPointObject() != null;
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        TopicHotDiscussListResponse post = ((ArticleNewPageListResponse) t).getViewPointObject();
        ImageView photo = holder.getView(R.id.civ_comment_pic);
        // The default photo is set first, so a reused row drops the previous author's photo when
        // this post has none or its load has not finished.
        photo.setImageResource(R.drawable.default_photo);
        if (!TextUtils.isEmpty(post.getAuthonPhoto())) {
            ImageLoader.setPlaceholders(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
            ImageLoader.load(activity, post.getAuthonPhoto(), photo);
        }
        holder.setText(R.id.tv_user_nikename, post.getAuthonName() == null ? "" : post.getAuthonName());
        holder.setText(R.id.tv_time, post.getCreateTime() == null ? "" : post.getCreateTime());
        holder.setText(R.id.tv_time_below_name, post.getCreateTime() == null ? "" : post.getCreateTime());
        // A null topic title gives "" instead of "#", and "Travel" gives "#Travel". An empty title
        // gives "#", but the next line hides the view then, and also whenever showTopicTitle is
        // false.
        holder.setText(R.id.tv_topic_title, post.getTopicTitle() == null ? "" : "#" + post.getTopicTitle());
        holder.setVisible(R.id.tv_topic_title, showTopicTitle && !TextUtils.isEmpty(post.getTopicTitle()));
        ExpandableTextView content = holder.getView(R.id.el_topic_content);
        // The text falls back from summary to title to "". Summary "" and title "Hi" show "Hi".
        content.setOriginalText(!TextUtils.isEmpty(post.getSummary()) ? post.getSummary() : post.getTitle() == null ? "" : post.getTitle());
        // Counts come as strings, and a null or empty one shows "0".
        holder.setText(R.id.tv_topic_read_count, TextUtils.isEmpty(post.getReadNum()) ? "0" : post.getReadNum());
        holder.setText(R.id.tv_topic_comment_count, TextUtils.isEmpty(post.getCommentNum()) ? "0" : post.getCommentNum());
        // The like count falls back the same way. The icon after it is filled only when isZan is
        // exactly "1"; any other value, null included, shows the plain icon.
        holder.setText(R.id.tv_topic_praise_count, TextUtils.isEmpty(post.getZanNum()) ? "0" : post.getZanNum());
        ((ImageView) holder.getView(R.id.iv_topic_praise)).setImageResource("1".equals(post.getIsZan())
                ? R.mipmap.icon_topic_praise_yes : R.mipmap.icon_topic_praise);
        holder.setVisible(R.id.rl_top_operation, showOperation);

        NineGridView grid = holder.getView(R.id.ninegrid);
        // Only non-null entries with a non-empty URL become grid images, and each URL serves as
        // both the thumbnail and the large picture.
        List<ImageInfo> images = new ArrayList<>();
        if (post.getImageItem() != null) {
            for (TopicHotDiscussListResponse.ArticleListImageItemBean image : post.getImageItem()) {
                if (image != null && !TextUtils.isEmpty(image.getImage())) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(image.getImage());
                    info.setBigImageUrl(image.getImage());
                    images.add(info);
                }
            }
        }
        // With no usable image the grid is hidden. The adapter is still replaced, so a reused row
        // does not carry over the last post's pictures.
        grid.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        grid.setAdapter(new NineGridViewClickAdapter(activity, images, null));

        View.OnClickListener toHost = v -> {
            if (listener != null) {
                // getAdapterPosition is read at tap time rather than using the bound position, so
                // the host gets the row's current place even after rows above it change. Without a
                // listener a tap does nothing.
                listener.onInItemViewClickListener(v, holder.getAdapterPosition());
            }
        };
        holder.getView(R.id.iv_topic_praise).setOnClickListener(toHost);
        holder.getView(R.id.tv_topic_praise_count).setOnClickListener(toHost);
        holder.getView(R.id.rl_comment).setOnClickListener(toHost);
        ImageView more = holder.getView(R.id.iv_share_more);
        more.setOnClickListener(v -> {
            // Each tap builds a new popup anchored to the more button. It carries the post's
            // article id, the kind "post" and the author id for the report.
            PopupBuilder builder = new PopupBuilder(activity);
            builder.atView(more);
            builder.setFlag(false);
            BasePopupView dialog = new TopicUserReportDialog(activity, post.getArticleId(), "post", post.getAuthonId());
            builder.bindPopup(dialog);
            dialog.show();
        });
    }
}
