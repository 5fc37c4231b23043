/*
 * Serves fragments from a list the caller owns to ViewPager2. Each item's id is the fragment
 * object's identity hash, not its index. After the list changes, containsItem tells the adapter
 * which of its existing pages still belong.
 */
package com.sky.sea.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 adapter over a list of pages that the caller owns; after changing the list the
 * caller calls notifyDataSetChanged().
 */
public class BaseStateFragmentAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public BaseStateFragmentAdapter(List<Fragment> fragments, FragmentActivity activity) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // The identity hash is used rather than the overridable hashCode, so the id stays with the
        // object itself.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        // Each call scans the whole list. An id whose fragment has left the list returns false,
        // and the adapter then drops that page.
        if (fragments == null) {
            return false;
        }
        for (Fragment fragment : fragments) {
            if (System.identityHashCode(fragment) == itemId) {
                return true;
            }
        }
        return false;
    }
}
