/*
 * A load-more footer for SwipeRecyclerView that starts hidden and switches its progress bar and
 * message as the list reports states: waiting, loading, finished and error. onWaitToLoadMore
 * stores the listener that a tap on the footer calls to request the next page, so taps before that
 * call do nothing. Once all data has loaded, the text reads either empty or end-of-list, using
 * custom end text when one was set.
 */
package novel.widget;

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

import com.sky.sea.cashzine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class LoadMoreFooter  extends LinearLayout implements SwipeRecyclerView.LoadMoreView, View.OnClickListener {

    /**
     * Custom end-of-list text; a null or empty value falls back to the x_recycler_more_not string.
     */
    public String moreNotText;
    public ProgressBar progressBar;
    public TextView messageView;

    public SwipeRecyclerView.LoadMoreListener loadMoreListener;

    public LoadMoreFooter(Context context) {
        this(context, null);
    }

    public LoadMoreFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);

        setGravity(Gravity.CENTER);
        // Stays hidden until the list reports a state through one of the callbacks below.
        setVisibility(GONE);


        // Set minimum height.
        int height = (int) (getResources().getDisplayMetrics().density * 60 + 0.5);
        setMinimumHeight(height);
        // Inflates into this view as root, so the two lookups below find the progress bar and the
        // message.
        inflate(getContext(), R.layout.x_recycler_view_load_more, this);

        progressBar = findViewById(R.id.progress_bar);
        messageView = findViewById(R.id.tv_load_more_message);




        setOnClickListener(this);
    }

    @Override
    public void onWaitToLoadMore(SwipeRecyclerView.LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;

        setVisibility(View.VISIBLE);
        progressBar.setVisibility(GONE);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(R.string.x_recycler_click_load_more);
    }

    @Override
    public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
        // While more pages remain, the footer goes INVISIBLE, which keeps its space but draws
        // nothing.
        if (!hasMore) {
            setVisibility(View.VISIBLE);

            // An empty list with no more data gets the empty-data text rather than the end text.
            if (dataEmpty) {
                progressBar.setVisibility(GONE);
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(R.string.x_recycler_data_empty);
            } else {
                progressBar.setVisibility(GONE);
                messageView.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(moreNotText)) {
                    messageView.setText(R.string.x_recycler_more_not);
                } else {
                    messageView.setText(moreNotText);
                }
            }
        } else {
            setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        setVisibility(View.VISIBLE);
        progressBar.setVisibility(GONE);
        messageView.setVisibility(View.VISIBLE);
        // A null or empty message is replaced by the default load-error string.
        if (TextUtils.isEmpty(errorMessage))
            errorMessage = getContext().getString(R.string.x_recycler_load_error);
        messageView.setText(errorMessage);
    }

    @Override
    public void onLoading() {
        setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(R.string.x_recycler_load_more_message);
    }

    @Override
    public void onClick(View v) {
        // The listener is null before onWaitToLoadMore, so a tap then does nothing.
        if (loadMoreListener != null)
            loadMoreListener.onLoadMore();
    }

    /**
     * The text is read at the next onLoadFinish that has no more data and a non-empty list; text
     * already on screen is not updated.
     */
    public void setMoreNotStr(String moreNotText) {
        this.moreNotText = moreNotText;
    }
}
