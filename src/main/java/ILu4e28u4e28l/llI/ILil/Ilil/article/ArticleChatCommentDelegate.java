/*
 * Binds each ArticleCommentResponse row of a multi-type list. It resets the photo to a default
 * before any load, and it fills the name, time, text and like count, showing blanks for missing
 * values. Taps on five views go through one listener. The position passed to the host is read from
 * the holder at tap time rather than taken from the bind-time argument, so it follows rows that
 * have moved since they were bound.
 */
package ILu4e28u4e28l.llI.ILil.Ilil.article;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.sky.sea.callback.ICommentItemOnClick;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.image.ImageLoader;

/**
 * A comment in a list: the commenter, the text, the time, likes, reply, and report (or delete for
 * my own); the taps go to the host (ICommentItemOnClick) with the row's position.
 */
public class ArticleChatCommentDelegate<T> implements ItemViewDelegate<T> {
    private final Activity activity;
    private final ICommentItemOnClick listener;

    public ArticleChatCommentDelegate(Activity activity, ICommentItemOnClick listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_comment_layout;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        return item instanceof ArticleCommentResponse;
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        ArticleCommentResponse comment = (ArticleCommentResponse) t;
        ImageView photo = holder.getView(R.id.civ_comment_pic);
        // Reset first because holders are recycled; without it, a row with no picture would keep
        // the previous row's photo.
        photo.setImageResource(R.drawable.default_photo);
        if (!TextUtils.isEmpty(comment.getCommendPic())) {
            ImageLoader.setPlaceholders(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
            ImageLoader.load(activity, comment.getCommendPic(), photo);
        }
        holder.setText(R.id.tv_comment_nikename, comment.getCommendNickName() == null ? "" : comment.getCommendNickName());
        // A time that is null or the literal "default" shows as empty.
        holder.setText(R.id.tv_comment_time, comment.getCommendTime() == null || "default".equals(comment.getCommendTime()) ? "" : comment.getCommendTime());
        holder.setText(R.id.tv_comment_content, comment.getCommendContent() == null ? "" : comment.getCommendContent());
        String likes = comment.getPickNum();
        // An empty or "0" count shows nothing rather than a zero; e.g. "0" gives "" and "12" gives
        // "12".
        holder.setText(R.id.tv_comment_praise_count, TextUtils.isEmpty(likes) || "0".equals(likes) ? "" : likes);
        // The selected state gives the liked look. Only "1" counts as liked; any other value, null
        // included, shows as not liked.
        holder.getView(R.id.iv_comment_praise).setSelected("1".equals(comment.getIsPick()));
        holder.setVisible(R.id.iv_comment_report_or_delete, !comment.isNotShowDelete());
        holder.setVisible(R.id.v_comment_bottom_line, !comment.isNotShowBottomLine());
        // fv_comment is hidden on every bind of this row.
        holder.setVisible(R.id.fv_comment, false);
        // One listener serves all the clickable views, and the host tells them apart by the id of
        // v. getAdapterPosition() is evaluated when tapped, and RecyclerView reports -1 for a row
        // that has no adapter position.
        View.OnClickListener toHost = v -> {
            if (listener != null) {
                listener.onCommentClickListener(v, holder.getAdapterPosition(), comment);
            }
        };
        // Listeners are set on every bind, replacing those left by an earlier item bound to the
        // same holder.
        int[] ids = {R.id.iv_comment_praise, R.id.tv_comment_praise_count, R.id.tv_comment_reply,
                R.id.iv_comment_report_or_delete, R.id.tv_comment_content};
        for (int id : ids) {
            holder.getView(id).setOnClickListener(toHost);
        }
    }
}
