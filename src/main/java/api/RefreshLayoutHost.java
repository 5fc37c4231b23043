package api;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Gives the refresh layout that holds a content view (AppBarBinder, FixedHeaderHelper).
 */
public interface RefreshLayoutHost {

    /**
     * The refresh layout wrapping the content, which the helper classes attach to.
     */
    RefreshLayout getRefreshLayout();
}
