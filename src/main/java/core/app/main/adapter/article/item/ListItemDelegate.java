/*
 * Binds a feed row that carries a novel object: isForViewType selects rows whose novelObject is
 * non-null, and convert reads that novel to fill the cover, the texts, the status badges and the
 * tag list. Null texts become empty strings and the cover is reset to a placeholder before any
 * load, so recycled holders show nothing from earlier rows except, in one case, their tags.
 */
package core.app.main.adapter.article.item;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.sky.novel.bean.NovelBean;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.weight.TagView;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.image.ImageLoader;

/**
 * A novel in a feed (itemDateType "4", its novelObject): cover, name, author, summary, its tags and
 * whether it is finished; the host opens the novel on a tap.
 */
public class ListItemDelegate<T> implements ItemViewDelegate<T> {
    private final Activity activity;

    public ListItemDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_novel_list_layout;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        // Matching only a non-null novelObject is what lets convert read it without a null check.
        return item instanceof ArticleNewPageListResponse && ((ArticleNewPageListResponse) item).getNovelObject() != null;
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        NovelBean novel = ((ArticleNewPageListResponse) t).getNovelObject();
        ImageView cover = holder.getView(R.id.iv_book);
        cover.setImageResource(R.drawable.empty_icon);
        if (!TextUtils.isEmpty(novel.getPhoto())) {
            ImageLoader.setPlaceholders(R.drawable.empty_icon, R.drawable.empty_icon, R.drawable.empty_icon);
            ImageLoader.load(activity, novel.getPhoto(), cover);
        }
        holder.setText(R.id.tv_bookname, novel.getName() == null ? "" : novel.getName());
        holder.setText(R.id.tv_bookauthor, novel.getAuthor() == null ? "" : novel.getAuthor());
        holder.setText(R.id.tv_bookdesc, novel.getSummary() == null ? "" : novel.getSummary());
        // Status 1 shows the finished badge; any other value shows the serialization badge, so
        // exactly one of the two is visible.
        boolean finished = novel.getStatus() == 1;
        holder.setVisible(R.id.tv_state_end, finished);
        holder.setVisible(R.id.tv_state_serialization, !finished);
        // The free badge shows only when vip is 0.
        holder.setVisible(R.id.tv_state_free, novel.getVip() == 0);
        TagView tags = holder.getView(R.id.tagView);
        // Tags are set only when both the view and the list exist; otherwise the TagView keeps
        // whatever a recycled holder last gave it.
        if (tags != null && novel.labelList != null) {
            tags.setData(novel.labelList);
        }
    }
}
