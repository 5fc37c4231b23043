// Stands in for the pull-to-refresh library's PullToRefreshListView (an in-app copy of the Android-PullToRefresh
// library, not served), with its Mode, loading-layout labels and listeners: a ListView that asks for a refresh when
// pulled down at its top and for more when pulled up at its bottom, and tells when its last row comes into view.
package com.bravinix.hodge.uicomp.widget.refreshable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A FrameLayout with no sliding indicator, unlike the library's LinearLayout with header and
 * footer loading layouts; every label shows in the one footer row.
 */
public class PullToRefreshListView extends FrameLayout {

    /** Which pulls ask for a refresh: from the start (top), from the end (bottom), or both. */
    public enum Mode {
        /**
         * Lacks the library's DISABLED and MANUAL_REFRESH_ONLY modes.
         */
        PULL_FROM_START, PULL_FROM_END, BOTH
    }

    /** The texts of the pull indicator. */
    public interface ILoadingLayout {
        void setPullLabel(CharSequence label);

        void setRefreshingLabel(CharSequence label);

        void setReleaseLabel(CharSequence label);
    }

    public interface OnRefreshListener2<V> {
        void onPullDownToRefresh(PullToRefreshListView refreshView);

        void onPullUpToRefresh(PullToRefreshListView refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    private final ListView listView;
    private final TextView endLabel;
    private final Labels endLabels = new Labels();
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<ListView> refreshListener;
    private OnLastItemVisibleListener lastItemListener;
    private boolean refreshing;
    private float downY;

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        endLabel = new TextView(context);
        endLabel.setPadding(0, 20, 0, 20);
        endLabel.setGravity(android.view.Gravity.CENTER);
        listView.addFooterView(endLabel, null, false);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Fires on each scroll callback while the last row is in view, where the library
                // calls once the scroll comes to rest.
                if (lastItemListener != null && total > 0 && first + visible >= total) {
                    lastItemListener.onLastItemVisible();
                }
            }
        });
    }

    public ListView getRefreshableView() {
        return listView;
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<ListView> listener) {
        this.refreshListener = listener;
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        this.lastItemListener = listener;
    }

    /** The labels of the start and/or end indicator; this stand-in shows the end one under the rows. */
    public ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        // Ignores both flags and always gives the end labels, unlike the library, which sets only
        // the chosen layouts.
        return endLabels;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void onRefreshComplete() {
        refreshing = false;
        endLabel.setText(endLabels.pull);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && !refreshing && refreshListener != null) {
            float dy = ev.getY() - downY;
            // The refresh starts on a release more than four touch slops from the press, not on a
            // drag past the indicator's height as in the library, and the release label is never
            // shown.
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop() * 4;
            if (dy > slop && mode != Mode.PULL_FROM_END && !listView.canScrollVertically(-1)) {
                refreshing = true;
                endLabel.setText(endLabels.refreshing);
                refreshListener.onPullDownToRefresh(this);
            } else if (-dy > slop && mode != Mode.PULL_FROM_START && !listView.canScrollVertically(1)) {
                refreshing = true;
                endLabel.setText(endLabels.refreshing);
                refreshListener.onPullUpToRefresh(this);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private class Labels implements ILoadingLayout {
        CharSequence pull = "";
        CharSequence refreshing = "";
        CharSequence release = "";

        @Override
        public void setPullLabel(CharSequence label) {
            pull = label;
            if (!PullToRefreshListView.this.refreshing) {
                endLabel.setText(label);
            }
        }

        @Override
        public void setRefreshingLabel(CharSequence label) {
            refreshing = label;
        }

        @Override
        public void setReleaseLabel(CharSequence label) {
            release = label;
        }
    }
}
