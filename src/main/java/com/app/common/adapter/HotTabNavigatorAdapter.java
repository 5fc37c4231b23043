package com.app.common.adapter;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import ui.tabs.SimpleTabAdapter;

/**
 * The hot tab's page titles (a plain tab strip).
 */
public class HotTabNavigatorAdapter extends SimpleTabAdapter {

    /**
     * Titles and pager go straight to SimpleTabAdapter; nothing is added here.
     */
    public HotTabNavigatorAdapter(Context context, List<String> titles, ViewPager viewPager) {
        super(context, titles, viewPager);
    }
}
