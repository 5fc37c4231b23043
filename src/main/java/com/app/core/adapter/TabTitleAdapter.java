package com.app.core.adapter;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import ui.tabs.SimpleTabAdapter;

/**
 * The article detail screen's page titles (a plain tab strip).
 */
public class TabTitleAdapter extends SimpleTabAdapter {

    /**
     * Titles and pager go straight to SimpleTabAdapter; nothing is added here.
     */
    public TabTitleAdapter(Context context, List<String> titles, ViewPager viewPager) {
        super(context, titles, viewPager);
    }
}
