/*
 * Serves ViewPager pages straight from a list the caller owns, and only the current page is
 * resumed. Ids and positions come from the fragment objects themselves, so moving or removing
 * entries and then notifying lets the pager move or drop their pages.
 */
package com.sky.sea.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a list of pages that the caller owns; after changing the list the caller
 * calls notifyDataSetChanged().
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public BaseFragmentAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id follows the fragment object rather than its index, so a page keeps its fragment
        // after moving in the list.
        return fragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A fragment no longer in the list gets POSITION_NONE and is removed. One still in the
        // list reports its new index.
        int index = fragments == null ? -1 : fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
