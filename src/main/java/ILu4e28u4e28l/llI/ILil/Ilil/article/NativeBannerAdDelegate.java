/*
 * Adapts ad rows to a wrapped ArticleLookItemFacebookDelagate, which binds
 * ArticleNewPageListResponse items. Each FacebookNativeBannerAdBean row maps to a slot object that
 * is created on its first bind and reused on later binds, so the wrapped delegate sees the same
 * object for the same row. The map holds its keys weakly, so a slot can be dropped once its row
 * object is no longer referenced elsewhere.
 */
package ILu4e28u4e28l.llI.ILil.Ilil.article;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.sky.sea.adapter.Delagate.ArticleLookItemFacebookDelagate;
import com.sky.sea.callback.INativeBannerAdCloseOnClick;
import com.sky.sea.net.FacebookNativeBannerAdBean;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * An ad between comments (a FacebookNativeBannerAdBean row), drawn as the lists' native ad rows
 * (ArticleLookItemFacebookDelagate); closing it tells the host, which drops the row.
 */
public class NativeBannerAdDelegate<T> implements ItemViewDelegate<T> {
    private final ArticleLookItemFacebookDelagate<Object> ads;
    /** Each ad row keeps its own ad slot across rebinds. */
    private final Map<Object, ArticleNewPageListResponse> slots = new WeakHashMap<>();

    public NativeBannerAdDelegate(Activity activity, Lifecycle lifecycle, INativeBannerAdCloseOnClick listener) {
        // The close callback passes on the view and position but hands the host null in place of
        // the ad.
        ads = new ArticleLookItemFacebookDelagate<>(activity, lifecycle,
                (view, position, ad) -> listener.onItemNativeBannerAdCloseListener(view, position, null), "review_hot_list");
    }

    /**
     * Forwards the ads that the wrapped delegate draws from.
     */
    public void setAdList(List adList) {
        ads.setAdList(adList);
    }

    @Override
    public int getItemViewLayoutId() {
        return ads.getItemViewLayoutId();
    }

    @Override
    public boolean isForViewType(T item, int position) {
        return item instanceof FacebookNativeBannerAdBean;
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        ArticleNewPageListResponse slot = slots.get(t);
        if (slot == null) {
            slot = new ArticleNewPageListResponse("wenzhang");
            slots.put(t, slot);
        }
        ads.convert(holder, slot, position);
    }
}
