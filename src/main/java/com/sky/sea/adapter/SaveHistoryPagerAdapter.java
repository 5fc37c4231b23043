/*
 * Supplies titled fragment pages to a pager, pairing the title at each index with the fragment at
 * the same index.
 */
package com.sky.sea.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sky.sea.base.SmartFragmentStatePagerAdapter;

import java.util.List;

public class SaveHistoryPagerAdapter extends SmartFragmentStatePagerAdapter {
    private String[] TITLES;
    private List<Fragment> fragments;
    public SaveHistoryPagerAdapter(FragmentManager fm, String[] TITLES , List<Fragment> fragments) {
        super(fm);
        this.TITLES = TITLES;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The page count comes from the titles array, so fragments must hold at least as many
        // entries; a shorter list makes getItem throw IndexOutOfBoundsException for the missing
        // positions.
        return getTitles().length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTitles()[position];
    }

    public String[] getTitles() {
        return TITLES;
    }

}
