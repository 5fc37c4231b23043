/*
 * Footer view for SwipeRecyclerView's load-more feature that switches between a progress bar and a
 * message. It starts hidden and the list drives it through the callbacks: waiting shows a
 * click-to-load prompt, loading shows progress, an error shows a message, and finishing either
 * hides it while keeping its space or shows an empty or no-more text. Clicking the view calls the
 * listener stored by onWaitToLoadMore.
 */
package widget.loadmore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.sky.sea.cashzine.R;

public class LoadMoreView extends LinearLayout implements SwipeRecyclerView.LoadMoreView, View.OnClickListener {

    public SwipeRecyclerView.LoadMoreListener listener;

    public ProgressBar progressBar;
    public TextView messageView;

    public LoadMoreView(Context context) {
        this(context, null);
    }

    public LoadMoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setGravity(Gravity.CENTER);

        // Starts GONE, so no footer appears until the list calls one of the state methods.
        setVisibility(GONE);
        // Converts 60dp to pixels with rounding: density 2.0 gives 120.5, truncated to 120;
        // density 1.5 gives 90.5, truncated to 90.
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density + 0.5));

        // The layout must be inflated into this view before the findViewById calls below, or they
        // would return null.
        LinearLayout.inflate(getContext(), R.layout.x_recycler_view_load_more, this);

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        messageView = (TextView) findViewById(R.id.tv_load_more_message);

        setOnClickListener(this);
    }

    @Override
    public void onWaitToLoadMore(SwipeRecyclerView.LoadMoreListener listener) {
        // The listener is never cleared, so a click in any later state still calls onLoadMore.
        this.listener = listener;

        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        messageView.setVisibility(VISIBLE);
        messageView.setText(R.string.x_recycler_click_load_more);
    }

    @Override
    public void onLoadFinish(boolean isEmpty, boolean hasMore) {
        if (!hasMore) {
            setVisibility(VISIBLE);
            // With no more data, isEmpty picks between the empty-data and no-more texts.
            if (isEmpty) {
                progressBar.setVisibility(GONE);
                messageView.setVisibility(VISIBLE);
                messageView.setText(R.string.x_recycler_data_empty);
            } else {
                progressBar.setVisibility(GONE);
                messageView.setVisibility(VISIBLE);
                messageView.setText(R.string.x_recycler_more_not);
            }
        } else {
            // INVISIBLE rather than GONE keeps the footer's space while more data is expected.
            setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        messageView.setVisibility(VISIBLE);
        // A null or empty errorMessage falls back to the generic error string.
        messageView.setText(TextUtils.isEmpty(errorMessage) ? getContext().getString(R.string.x_recycler_load_error) : errorMessage);
    }

    @Override
    public void onLoading() {
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        messageView.setVisibility(VISIBLE);
        messageView.setText(R.string.x_recycler_load_more_message);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until onWaitToLoadMore has set a listener.
        if (listener != null) {
            listener.onLoadMore();
        }
    }
}
