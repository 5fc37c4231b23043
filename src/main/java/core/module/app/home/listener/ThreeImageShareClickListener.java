package core.module.app.home.listener;

import com.sky.sea.home.main.HomeWorkingFragment;

/** As OneImageShareClickListener, for a three-picture row. */
public class ThreeImageShareClickListener extends OneImageShareClickListener {

    /**
     * Adds nothing; every behavior for the row at position comes from the parent.
     */
    public ThreeImageShareClickListener(HomeWorkingFragment.ArticleListAdapter adapter, int position) {
        super(adapter, position);
    }
}
