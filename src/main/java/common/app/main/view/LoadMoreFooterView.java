package common.app.main.view;

import android.content.Context;

import widget.loadmore.LoadMoreView;

/**
 * The list footer of the load-more state (LoadMoreView) with its own "no more" text.
 */
public class LoadMoreFooterView extends LoadMoreView {
    private String moreNotStr;

    public LoadMoreFooterView(Context context) {
        super(context);
    }

    public void setMoreNotStr(String moreNotStr) {
        this.moreNotStr = moreNotStr;
    }

    @Override
    public void onLoadFinish(boolean isEmpty, boolean hasMore) {
        super.onLoadFinish(isEmpty, hasMore);
        // This runs after super so the custom text replaces the default one. An empty list, or a
        // null text, keeps what super set.
        if (!hasMore && !isEmpty && moreNotStr != null) {
            messageView.setText(moreNotStr);
        }
    }
}
