/*
 * Binds the hot row of a feed: convert builds a fresh horizontal RecyclerView adapter on each
 * bind, whose rows are the hotList entries followed by one MORE sentinel. Two inner delegates
 * split those rows by type: HotItem matches RecommendNewsListResponse entries, and MoreItem
 * matches only the sentinel, by identity. The hotList reference given to the constructor is read
 * again on every bind, with no copy kept.
 */
package core.app.main.adapter.article;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.RecommendNewsListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;
import app.ui.module.adapter.article.ArticleRowDelegate;
import app.ui.module.callback.PKViewCallback;
import core.app.main.util.ArticleNavigator;

/**
 * The hot-comments strip of a feed (the row marked typeBanner "hot"): a sideways list of articles
 * with their hottest comment, ending in a "more" card that opens the hot tab. A tap on an article
 * opens it and tells the host (PKViewCallback, 34967).
 */
public class HotListDelegate<T> implements ItemViewDelegate<T> {
    /**
     * When false the whole strip (cl_main) is hidden, but the inner list is still filled.
     */
    private final boolean enabled;
    private final Activity activity;
    private final PKViewCallback listener;
    /**
     * May be null; convert then adds only the more card, and the strip is hidden.
     */
    private final List<RecommendNewsListResponse> hotList;

    public HotListDelegate(boolean enabled, Activity activity, PKViewCallback listener, List<RecommendNewsListResponse> hotList) {
        this.enabled = enabled;
        this.activity = activity;
        this.listener = listener;
        this.hotList = hotList;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.article_item_hot_list;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        // Only rows whose typeBanner is exactly "hot" match; a null typeBanner gives false,
        // because the literal is the receiver of equals.
        return item instanceof ArticleNewPageListResponse && "hot".equals(((ArticleNewPageListResponse) item).getTypeBanner());
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        // Visible only when enabled and there is at least one hot entry; for example, enabled with
        // an empty list still hides the strip, though the more card is added below.
        holder.setVisible(R.id.cl_main, enabled && hotList != null && !hotList.isEmpty());
        RecyclerView list = holder.getView(R.id.rv_hot_list);
        List<Object> rows = new ArrayList<>();
        if (hotList != null) {
            rows.addAll(hotList);
        }
        // The sentinel always goes last, so the more card follows every hot entry.
        rows.add(MORE);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // A new adapter and layout manager are set on each bind, replacing whatever the recycled
        // holder's list had.
        BaseRecyclerAdapter<Object> adapter = new BaseRecyclerAdapter<>(activity, rows);
        adapter.addItemViewDelegate(new HotItem());
        adapter.addItemViewDelegate(new MoreItem());
        list.setAdapter(adapter);
    }

    /**
     * Identity sentinel for the more card; MoreItem compares with ==, so no other object can match
     * it.
     */
    private static final Object MORE = new Object();

    private class HotItem implements ItemViewDelegate<Object> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.article_item_hot_list_item;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof RecommendNewsListResponse;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            RecommendNewsListResponse hot = (RecommendNewsListResponse) o;
            // Prefers articleTitle and falls back to title when articleTitle is null or empty;
            // when both are null the view gets an empty string.
            String title = !TextUtils.isEmpty(hot.getArticleTitle()) ? hot.getArticleTitle() : hot.getTitle();
            holder.setText(R.id.tv_title, title == null ? "" : title);
            holder.setText(R.id.tv_title2, hot.getNickName() == null ? "" : hot.getNickName());
            holder.setText(R.id.tv_hot_comment, hot.getCommentContent() == null ? "" : hot.getCommentContent());
            ImageView image = holder.getView(R.id.iv);
            // Reset to the placeholder first, so a recycled holder does not keep the previous
            // entry's image when this entry has no photo.
            image.setImageResource(R.drawable.empty_icon);
            if (!TextUtils.isEmpty(hot.getPhoto())) {
                ImageLoader.setPlaceholders(R.drawable.empty_icon, R.drawable.empty_icon, R.drawable.empty_icon);
                ImageLoader.load(activity, hot.getPhoto(), image);
            }
            // Opens the article by its id, then reports ACTION_OPEN with the tapped entry when a
            // listener was given; a null or empty id opens nothing, but the listener is still
            // told.
            holder.getConvertView().setOnClickListener(v -> {
                ArticleNavigator.openArticle(activity, hot.getArticleId());
                if (listener != null) {
                    listener.onBackData(ArticleRowDelegate.ACTION_OPEN, hot);
                }
            });
        }
    }

    private class MoreItem implements ItemViewDelegate<Object> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.article_item_hot_list_item_end;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item == MORE;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            // Opens MainActivity on its hot tab; nothing is reported to the listener here.
            holder.getConvertView().setOnClickListener(v ->
                    activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABHot)));
        }
    }
}
