package core.module.app.home.listener;

import com.sky.sea.home.main.HomeWorkingFragment;

/** As OneImageOriginClickListener, for a three-picture row. */
public class ThreeImageOriginClickListener extends OneImageOriginClickListener {

    /**
     * Adds nothing; every behavior for the row at position comes from the parent.
     */
    public ThreeImageOriginClickListener(HomeWorkingFragment.ArticleListAdapter adapter, int position) {
        super(adapter, position);
    }
}
