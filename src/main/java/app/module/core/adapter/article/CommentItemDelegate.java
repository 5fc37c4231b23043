/*
 * convert binds one comment row in order: picture, name, text and likes, then the fields that
 * depend on mine, then click handlers on a fixed set of views, and last it rebuilds the reply
 * floors from sonList. Both kinds of click handler report the adapter position read at tap time,
 * not the position used while binding.
 */
package app.module.core.adapter.article;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sky.sea.callback.ICommentItemOnClick;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.util.view.FloorView;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import app.image.ImageLoader;

/**
 * A comment on an article (ArticleCommentResponse): its author, text, likes, the article it belongs
 * to and, stacked below, the replies to it (sonList). The user's own comments (mine) show the
 * article's title and an unread mark; replies to the user show a reply button. Taps go to the
 * screen's ICommentItemOnClick with the row's adapter position (and a reply's index in sonList).
 */
public class CommentItemDelegate<T> implements ItemViewDelegate<T> {
    protected final Activity activity;
    protected final ICommentItemOnClick onClick;
    protected final boolean mine;

    public CommentItemDelegate(Activity activity, ICommentItemOnClick onClick, boolean mine) {
        this.activity = activity;
        this.onClick = onClick;
        this.mine = mine;
    }

    @Override
    public int getItemViewLayoutId() {
        // mine chooses the layout, and the ids read later in convert must exist in the chosen
        // layout.
        return mine ? R.layout.item_my_comment_layout : R.layout.item_comment_layout;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        // Only ArticleCommentResponse items are claimed, so the cast in convert holds.
        return item instanceof ArticleCommentResponse;
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        final ArticleCommentResponse comment = (ArticleCommentResponse) t;
        ImageView photo = holder.getView(R.id.civ_comment_pic);
        // ImageLoader.setPlaceholders is called on every bind, just before the load it is meant to
        // cover.
        ImageLoader.setPlaceholders(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
        // An empty or null picture address shows the default photo and starts no load.
        if (TextUtils.isEmpty(comment.getCommendPic())) {
            photo.setImageResource(R.drawable.default_photo);
        } else {
            ImageLoader.load(activity, comment.getCommendPic(), photo);
        }
        holder.setText(R.id.tv_comment_nikename, text(comment.getCommendNickName()));
        holder.setText(R.id.tv_comment_content, text(comment.getCommendContent()));
        bindPraise(holder, R.id.iv_comment_praise, R.id.tv_comment_praise_count, comment);
        if (mine) {
            holder.setText(R.id.tv_comment_article_title, text(comment.getArticleTitle()));
            // The unread mark shows only when getIsRedBot is exactly "1"; any other value,
            // including null, hides it.
            holder.setVisible(R.id.iv_comment_red_dot, "1".equals(comment.getIsRedBot()));
        } else {
            holder.setText(R.id.tv_comment_time, text(comment.getCommendTime()));
        }
        // Both sets share four views; the fifth is the title block for mine and the reply button
        // otherwise.
        int[] ids = mine
                ? new int[]{R.id.iv_comment_praise, R.id.tv_comment_praise_count, R.id.iv_comment_report_or_delete, R.id.tv_comment_content, R.id.ll_comment_title}
                : new int[]{R.id.iv_comment_praise, R.id.tv_comment_praise_count, R.id.iv_comment_report_or_delete, R.id.tv_comment_content, R.id.tv_comment_reply};
        for (int id : ids) {
            // getAdapterPosition is read when the view is tapped, so rows inserted or removed
            // above this one since binding do not shift it. RecyclerView gives NO_POSITION (-1)
            // while the row has no position.
            holder.getView(id).setOnClickListener(v -> {
                if (onClick != null) {
                    onClick.onCommentClickListener(v, holder.getAdapterPosition(), comment);
                }
            });
        }
        bindReplies(holder, comment);
    }

    /** One row per reply (sonList) inside the comment's FloorView. */
    private void bindReplies(ViewHolder holder, ArticleCommentResponse comment) {
        FloorView floors = holder.getView(R.id.fv_comment);
        // A recycled holder still carries the previous comment's floors, so they are cleared
        // first; without this, replies would pile up.
        floors.removeAllViews();
        List<ArticleCommentResponse> replies = comment.getSonList();
        // A null sonList leaves the floor view empty, and an empty list does the same.
        if (replies == null) {
            return;
        }
        for (int i = 0; i < replies.size(); i++) {
            final ArticleCommentResponse reply = replies.get(i);
            final int index = i;
            View floor = LayoutInflater.from(activity).inflate(R.layout.item_comment_floor_layout, floors, false);
            ((TextView) floor.findViewById(R.id.tv_sub_floor_username)).setText(text(reply.getCommendNickName()));
            ((TextView) floor.findViewById(R.id.tv_sub_floor_content)).setText(text(reply.getCommendContent()));
            ((TextView) floor.findViewById(R.id.tv_sub_floor_num)).setText(String.valueOf(i + 1));
            ImageView praise = floor.findViewById(R.id.iv_sub_floor_praise);
            TextView praiseCount = floor.findViewById(R.id.tv_sub_floor_praise_count);
            // A reply reads as liked only when getIsPick is "1", and a missing like count shows as
            // "0", the same as for the parent comment.
            praise.setSelected("1".equals(reply.getIsPick()));
            praiseCount.setText(TextUtils.isEmpty(reply.getPickNum()) ? "0" : reply.getPickNum());
            View.OnClickListener click = v -> {
                if (onClick != null) {
                    // The extra index is the reply's place in sonList: the third reply (floor 3)
                    // reports 2.
                    onClick.onCommentClickListener(v, holder.getAdapterPosition(), reply, index);
                }
            };
            praise.setOnClickListener(click);
            praiseCount.setOnClickListener(click);
            floors.addView(floor);
        }
    }

    private void bindPraise(ViewHolder holder, int iconId, int countId, ArticleCommentResponse comment) {
        boolean liked = "1".equals(comment.getIsPick());
        holder.getView(iconId).setSelected(liked);
        holder.setText(countId, TextUtils.isEmpty(comment.getPickNum()) ? "0" : comment.getPickNum());
        holder.setTextColor(countId, ContextCompat.getColor(activity, liked ? R.color.red_e70034 : R.color.gray_777777));
    }

    private static String text(String s) {
        // Null and empty both become "", so setText never receives null.
        return TextUtils.isEmpty(s) ? "" : s;
    }
}
