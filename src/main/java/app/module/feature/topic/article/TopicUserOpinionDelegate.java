/*
 * Binds a user-post row (type "30") in the same multi-type adapter as TopicArticleDelegate, which
 * takes every other type. convert fills in the header, the expandable text, a picture grid and the
 * counts, and wires the taps. The static bindCounts is also called by TopicArticleDelegate.
 * sortByNew and showTopicTitle only choose which views are visible, and they are read on each
 * bind, so a change made through setSortByNew shows only on rows the adapter binds again.
 */
package app.module.feature.topic.article;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.sky.sea.callback.ITopicItemOnClick;
import com.sky.sea.cashzine.R;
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
 * A user's post (opinion) under a topic: TopicHotDiscussListResponse of type "30". The author,
 * the text and its pictures, and the read / comment / like counts. Taps on the like and comment
 * parts go to the screen's ITopicItemOnClick with the row's adapter position; "more" opens the
 * report popup of the post.
 */
public class TopicUserOpinionDelegate<T> implements ItemViewDelegate<T> {
    private final Activity activity;
    private final ITopicItemOnClick onClick;
    private String topicId;
    /** Sorted by time: the time shows under the name instead of at the side. */
    private boolean sortByNew;
    /** Posts of many topics in one list: each row names its topic. */
    private boolean showTopicTitle;

    /**
     * This form leaves sortByNew and showTopicTitle false, so the time shows at the side and no
     * topic title appears.
     */
    public TopicUserOpinionDelegate(Activity activity, String topicId, ITopicItemOnClick onClick) {
        this.activity = activity;
        this.topicId = topicId;
        this.onClick = onClick;
    }

    public TopicUserOpinionDelegate(Activity activity, String topicId, ITopicItemOnClick onClick, boolean sortByNew, boolean showTopicTitle) {
        this(activity, topicId, onClick);
        this.sortByNew = sortByNew;
        this.showTopicTitle = showTopicTitle;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setSortByNew(boolean sortByNew) {
        this.sortByNew = sortByNew;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_topic_discussion_layout;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        // Only a type of exactly "30" matches. A null type goes to TopicArticleDelegate.
        return item instanceof TopicHotDiscussListResponse && "30".equals(((TopicHotDiscussListResponse) item).getType());
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        final TopicHotDiscussListResponse response = (TopicHotDiscussListResponse) t;
        ImageView photo = holder.getView(R.id.civ_comment_pic);
        // The placeholders are reset on each bind because the loader's placeholders are static,
        // and TopicArticleDelegate sets different ones for its article picture.
        ImageLoader.setPlaceholders(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
        if (TextUtils.isEmpty(response.getAuthonPhoto())) {
            photo.setImageResource(R.drawable.default_photo);
        } else {
            ImageLoader.load(activity, response.getAuthonPhoto(), photo);
        }
        holder.setText(R.id.tv_user_nikename, TextUtils.isEmpty(response.getAuthonName()) ? "" : response.getAuthonName());
        String time = TextUtils.isEmpty(response.getCreateTime()) ? "" : response.getCreateTime();
        // Both time views get the text and exactly one of them is visible. Changing sortByNew only
        // swaps their visibility on the next bind.
        holder.setText(R.id.tv_time, time);
        holder.setText(R.id.tv_time_below_name, time);
        holder.setVisible(R.id.tv_time, !sortByNew);
        holder.setVisible(R.id.tv_time_below_name, sortByNew);

        TextView title = holder.getView(R.id.tv_topic_title);
        // The topic title needs both the flag and a non-empty title. It is wrapped in '#', so
        // "Travel" becomes "#Travel#". Otherwise the view is GONE and takes no space.
        if (showTopicTitle && !TextUtils.isEmpty(response.getTopicTitle())) {
            title.setText("#" + response.getTopicTitle() + "#");
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }
        ExpandableTextView content = holder.getView(R.id.el_topic_content);
        content.setOpenSuffixColor(ContextCompat.getColor(activity, R.color.color_gray_999999));
        content.setOpenSuffix(activity.getString(R.string.full_story));
        // A null summary is shown as empty text.
        content.setOriginalText(TextUtils.isEmpty(response.getSummary()) ? "" : response.getSummary());

        NineGridView ninegrid = holder.getView(R.id.ninegrid);
        // A new list is built on every bind. Each picture URL serves as both the thumbnail and the
        // large image. A null picture list leaves the list empty.
        ArrayList<ImageInfo> images = new ArrayList<>();
        List<TopicHotDiscussListResponse.ArticleListImageItemBean> items = response.getImageItem();
        if (items != null) {
            for (TopicHotDiscussListResponse.ArticleListImageItemBean item : items) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(item.getImage());
                info.setBigImageUrl(item.getImage());
                images.add(info);
            }
        }
        // With no pictures the grid is hidden.
        ninegrid.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        ninegrid.setAdapter(new NineGridViewClickAdapter(activity, images, null));

        bindCounts(activity, holder, response.getReadNum(), response.getCommentNum(), response.getZanNum(), response.getIsZan());
        // Like and comment taps share one callback. The tapped view identifies which part was hit.
        final int[] ids = {R.id.iv_topic_praise, R.id.tv_topic_praise_count, R.id.rl_comment};
        for (int id : ids) {
            holder.getView(id).setOnClickListener(v -> {
                if (onClick != null) {
                    // The adapter position is read at tap time, so it follows later list changes.
                    // It may be -1 while the row is being removed.
                    onClick.onInItemViewClickListener(v, holder.getAdapterPosition());
                }
            });
        }
        View more = holder.getView(R.id.iv_share_more);
        more.setOnClickListener(v -> {
            // A new report dialog is built on each tap from the post's article id, the kind "post"
            // and the author id. It is bound through PopupBuilder with the tapped icon as its
            // anchor before show is called.
            TopicUserReportDialog dialog = new TopicUserReportDialog(activity, response.getArticleId(), "post", response.getAuthonId());
            new PopupBuilder(activity).atView(v).bindPopup(dialog);
            dialog.show();
        });
    }

    /** The read, comment and like counts of a post row; a liked post shows its like in red. */
    static void bindCounts(Activity activity, ViewHolder holder, String readNum, String commentNum, String zanNum, String isZan) {
        // A null or empty count shows "0". Other values are shown exactly as received, with no
        // formatting.
        holder.setText(R.id.tv_topic_read_count, TextUtils.isEmpty(readNum) ? "0" : readNum);
        holder.setText(R.id.tv_topic_comment_count, TextUtils.isEmpty(commentNum) ? "0" : commentNum);
        holder.setText(R.id.tv_topic_praise_count, TextUtils.isEmpty(zanNum) ? "0" : zanNum);
        // Only exactly "1" means liked, so null or any other value shows as not liked. A liked
        // post gets a selected icon and a count in red_e70034; otherwise the count is gray_777777.
        boolean liked = "1".equals(isZan);
        holder.getView(R.id.iv_topic_praise).setSelected(liked);
        holder.setTextColor(R.id.tv_topic_praise_count, ContextCompat.getColor(activity, liked ? R.color.red_e70034 : R.color.gray_777777));
    }
}
