package appcore.module.base.adapter;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import ui.tabs.SimpleTabAdapter;

/**
 * The discover tab's title strip (hot / latest posts): plain titles that page the ViewPager.
 */
public class ArticleNavigatorAdapter extends SimpleTabAdapter {
    /**
     * The titles and the ViewPager they page go to SimpleTabAdapter.
     */
    public ArticleNavigatorAdapter(Context context, List<String> titles, ViewPager viewPager) {
        super(context, titles, viewPager);
    }

    /** Redraws the strip after the title list changed. */
    public void notifyDataChanged() {
        // Call after changing the titles list given to the constructor.
        notifyDataSetChanged();
    }
}
