/*
 * Adds nothing to OneImageShareClickListener: a tap opens the row article's share popup anchored
 * at the tapped view.
 */
package core.module.app.home.listener;

import com.sky.sea.home.main.HomeWorkingFragment;

/** As OneImageShareClickListener, for a big-picture row. */
public class BigImageShareClickListener extends OneImageShareClickListener {

    public BigImageShareClickListener(HomeWorkingFragment.ArticleListAdapter adapter, int position) {
        super(adapter, position);
    }
}
