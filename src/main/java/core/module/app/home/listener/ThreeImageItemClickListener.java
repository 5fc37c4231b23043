package core.module.app.home.listener;

import com.sky.sea.home.main.HomeWorkingFragment;

/** As OneImageItemClickListener, for a three-picture row. */
public class ThreeImageItemClickListener extends OneImageItemClickListener {

    /**
     * Adds nothing; every behavior for the row at position comes from the parent.
     */
    public ThreeImageItemClickListener(HomeWorkingFragment.ArticleListAdapter adapter, int position) {
        super(adapter, position);
    }
}
