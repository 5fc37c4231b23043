/*
 * A tap reads the original URL of the row's article from the adapter and starts JumpHelper's view
 * intent for it from the adapter's context.
 */
package core.module.app.home.listener;

import android.text.TextUtils;
import android.view.View;

import com.sky.sea.home.main.HomeWorkingFragment;
import com.sky.sea.util.JumpHelper;

/** A row's origin button: opens the article's original link in the browser. */
public class OneImageOriginClickListener implements View.OnClickListener {
    private final HomeWorkingFragment.ArticleListAdapter adapter;
    private final int position;

    public OneImageOriginClickListener(HomeWorkingFragment.ArticleListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String url = adapter.getItem(position).getOriginurl();
        // A null or empty URL makes the tap do nothing.
        if (!TextUtils.isEmpty(url)) {
            adapter.accessContext().startActivity(JumpHelper.createViewIntent(url));
        }
    }
}
