/*
 * Runs on the main thread with ArticleAdLoader's pictures and adds only the first one as a header
 * of the catalog's ListView. Any further pictures are dropped.
 */
package core.module.app.home.listener;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bravinix.hodge.uicomp.widget.refreshable.PullToRefreshListView;
import com.sky.sea.home.main.HomeWorkingFragment;

import java.util.List;

import core.module.app.util.ArticleAdLoader;

/** The list ad picture, once loaded, goes above the catalog list's rows. */
public class ListAdLoadCallback implements ArticleAdLoader.Callback {
    private final HomeWorkingFragment fragment;
    private final PullToRefreshListView refreshListView;

    public ListAdLoadCallback(HomeWorkingFragment fragment, PullToRefreshListView refreshListView) {
        this.fragment = fragment;
        this.refreshListView = refreshListView;
    }

    @Override
    public void onLoaded(List<Bitmap> bitmaps) {
        // An empty list means that no picture decoded. A detached fragment has no context for the
        // ImageView.
        if (bitmaps.isEmpty() || fragment.getActivity() == null) {
            return;
        }
        ImageView image = new ImageView(fragment.getActivity());
        // Lets the view resize to keep the bitmap's aspect ratio.
        image.setAdjustViewBounds(true);
        image.setImageBitmap(bitmaps.get(0));
        refreshListView.getRefreshableView().addHeaderView(image);
    }
}
