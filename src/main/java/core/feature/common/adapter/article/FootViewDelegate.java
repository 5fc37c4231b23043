package core.feature.common.adapter.article;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The "foot" marker row (ArticleNewPageListResponse with typeBanner "foot") a refreshed list puts
 * between the new items and the ones seen before; the screen refreshes when it is tapped.
 */
public class FootViewDelegate<T> implements ItemViewDelegate<T> {
    protected final Activity activity;
    protected final Lifecycle lifecycle;

    public FootViewDelegate(Activity activity, Lifecycle lifecycle) {
        this.activity = activity;
        // Both fields are protected and kept for subclasses; this class itself reads neither.
        this.lifecycle = lifecycle;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.refresh_footview;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        // Only this exact marker matches. Other rows of the same class, and rows with a null
        // typeBanner, go to other delegates.
        return item instanceof ArticleNewPageListResponse && "foot".equals(((ArticleNewPageListResponse) item).getTypeBanner());
    }

    /**
     * Nothing is bound; the layout is shown as it stands.
     */
    @Override
    public void convert(ViewHolder holder, T t, int position) {
    }
}
