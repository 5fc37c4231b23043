package com.sky.sea.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Keeps a position-to-fragment map of the pages the pager currently holds, so callers can reach a
 * live page without going through the FragmentManager.
 */
public abstract class SmartFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    // Sparse array to keep track of registered fragments in memory
    private SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

    public SmartFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    // Unregister when the item is inactive
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Drops the entry before the superclass detaches the fragment, so a lookup cannot return a
        // fragment that is being torn down.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    // Returns the fragment for the position (if instantiated)
    public Fragment getRegisteredFragment(int position) {
        // Returns null for a position that was never instantiated or has since been destroyed, so
        // callers must check for null.
        return registeredFragments.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // have the object fully instantiated...
        Fragment fragment = (Fragment) super.instantiateItem(container, position);

        // Caches whatever the superclass returned, which may be a fragment restored from saved
        // state rather than a new one.
        registeredFragments.put(position, fragment);
        return fragment;

    };
}
