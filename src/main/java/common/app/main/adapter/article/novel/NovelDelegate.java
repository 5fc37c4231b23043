/*
 * Claims NovelBean rows for a multi-type RecyclerView adapter and fills the ranked list item from
 * them. The 0-based indexPos chooses between two looks: a medal with a matching hot value colour
 * for the top three, or a printed 1-based position with a blue hot value.
 */
package common.app.main.adapter.article.novel;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.sky.novel.bean.NovelBean;
import com.sky.sea.cashzine.R;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.image.ImageLoader;

/**
 * A novel of the hot novels list: its rank (a medal for the first three, by indexPos), cover, name,
 * summary and hot value; the host opens it on a tap.
 */
public class NovelDelegate<T> implements ItemViewDelegate<T> {
    private final Activity activity;

    public NovelDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_toplist_novel_layout;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        return item instanceof NovelBean;
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        NovelBean novel = (NovelBean) t;
        int rank = novel.indexPos;
        ImageView medal = holder.getView(R.id.iv_hot_chat);
        int[] medals = {R.drawable.icon_hot_one, R.drawable.icon_hot_two, R.drawable.icon_hot_three};
        int[] colors = {R.color.color_red_ec3e37, R.color.color_yellow_fe8721, R.color.color_yellow_ffc511};
        // indexPos 0 to 2 index both arrays in step, e.g. 1 gives icon_hot_two and
        // color_yellow_fe8721; anything else, including a negative value, takes the else branch.
        if (rank >= 0 && rank < 3) {
            medal.setVisibility(View.VISIBLE);
            medal.setImageResource(medals[rank]);
            holder.setVisible(R.id.tv_hot_position, false);
            holder.setTextColor(R.id.tv_hot_value, ContextCompat.getColor(activity, colors[rank]));
        } else {
            medal.setVisibility(View.GONE);
            holder.setVisible(R.id.tv_hot_position, true);
            // Shown 1-based: indexPos 4 prints "5".
            holder.setText(R.id.tv_hot_position, (rank + 1) + "");
            // Both branches set visibility and colour, since a recycled row may still hold the
            // other branch's state.
            holder.setTextColor(R.id.tv_hot_value, ContextCompat.getColor(activity, R.color.color_blue_3b89f0));
        }
        // The hot value is appended as it comes, after the hot_value string and a space.
        holder.setText(R.id.tv_hot_value, activity.getString(R.string.hot_value) + " " + novel.getHots());
        holder.setText(R.id.tv_bookname, novel.getName() == null ? "" : novel.getName());
        holder.setText(R.id.tv_bookdesc, novel.getSummary() == null ? "" : novel.getSummary());
        ImageView cover = holder.getView(R.id.iv_book);
        // Reset to the placeholder before loading so that a recycled row does not show the last
        // cover.
        cover.setImageResource(R.drawable.empty_icon);
        if (!TextUtils.isEmpty(novel.getPhoto())) {
            ImageLoader.setPlaceholders(R.drawable.empty_icon, R.drawable.empty_icon, R.drawable.empty_icon);
            ImageLoader.load(activity, novel.getPhoto(), cover);
        }
    }
}
