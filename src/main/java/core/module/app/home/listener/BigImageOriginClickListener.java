/*
 * Adds nothing to OneImageOriginClickListener: a tap opens the row article's original link when it
 * has one.
 */
package core.module.app.home.listener;

import com.sky.sea.home.main.HomeWorkingFragment;

/** As OneImageOriginClickListener, for a big-picture row. */
public class BigImageOriginClickListener extends OneImageOriginClickListener {

    public BigImageOriginClickListener(HomeWorkingFragment.ArticleListAdapter adapter, int position) {
        super(adapter, position);
    }
}
