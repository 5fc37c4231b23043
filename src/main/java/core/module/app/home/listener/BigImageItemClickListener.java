/*
 * Adds nothing to OneImageItemClickListener: a tap opens the article at the given position through
 * the adapter.
 */
package core.module.app.home.listener;

import com.sky.sea.home.main.HomeWorkingFragment;

/** As OneImageItemClickListener, for a big-picture row. */
public class BigImageItemClickListener extends OneImageItemClickListener {

    public BigImageItemClickListener(HomeWorkingFragment.ArticleListAdapter adapter, int position) {
        super(adapter, position);
    }
}
