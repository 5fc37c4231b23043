package common.lib.utils.adapter;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import ui.tabs.SimpleTabAdapter;

/**
 * The history screen's page titles (a plain tab strip).
 */
public class TitleNavigatorAdapter extends SimpleTabAdapter {

    /**
     * All tab behavior comes from SimpleTabAdapter; the titles are passed on as given.
     */
    public TitleNavigatorAdapter(Context context, List<String> titles, ViewPager viewPager) {
        super(context, titles, viewPager);
    }
}
