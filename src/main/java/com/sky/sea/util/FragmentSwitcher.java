/*
 * Static helpers that work on an activity's support FragmentManager: they pop the back stack, add
 * or replace a fragment with a back-stack entry, and show, hide or lazily create fragments looked
 * up by tag. In the tag-based path the tag is also a fully qualified class name. createFragment
 * builds a missing fragment from it by reflection, and showOrAddFragment adds it under that same
 * tag, so later findFragmentByTag calls find it. Every transaction is committed with
 * commitAllowingStateLoss, so it can run after the activity has saved its state.
 */
package com.sky.sea.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentSwitcher {

    /**
     * Pops only when more than one entry exists, so the last back-stack entry is kept. For
     * example, with 2 entries it requests a pop and returns true; with 1 entry it returns false.
     */
    public static boolean popBackStackIfNeeded(FragmentActivity fragmentActivity, int id) {
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        if (backStackEntryCount > 1) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }
    public static void replaceOrAddFragment(FragmentActivity activity, int layoutId, Fragment fragment, boolean replace){
        try {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            if(replace){
                ft.replace(layoutId, fragment);
            }else{
                ft.add(layoutId, fragment);
            }
            // Each call records a back-stack entry, which popBackStackIfNeeded can later undo.
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
        }
        

    }

    public static void showOrAddFragment(FragmentActivity activity, String tag, int layoutId) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        try {
            // An existing fragment is attached and shown rather than added again, so this path
            // never adds the same tag twice.
            if (fm.findFragmentByTag(tag) != null) {
                ft.attach(fm.findFragmentByTag(tag));
                ft.show(fm.findFragmentByTag(tag));
            } else {
                // The tag must name a class with a public no-arg constructor; createFragment
                // returns null otherwise.
                Fragment fragment = createFragment(activity, tag);
                ft.add(layoutId, fragment, tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ft.commitAllowingStateLoss();
    }


    /**
     * Hides every tag that is found, all in one transaction; tags with no fragment are skipped,
     * and an empty tag list returns before any transaction starts.
     */
    public static void hideFragments(FragmentActivity activity, String... tags) {
        if (tags.length <= 0) return;
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tags.length; i++) {
            Fragment fragment = fm.findFragmentByTag(tags[i]);
            if (fragment != null) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }



    public static Fragment createFragment(FragmentActivity activity, String tag) {
        Fragment fragment = null;
        Class clazz = null;
        try {
            // The tag is loaded as a class name and instantiated through its no-arg constructor.
            // Any failure, such as an unknown class or one that is not a Fragment, is printed and
            // leaves the result null.
            clazz = Class.forName(tag);
            fragment = (Fragment) clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fragment;
    }

    public static void showFragment(FragmentActivity activity, String tag, int layoutId) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment fragment = fm.findFragmentByTag(tag);

        // A missing fragment is created and added through showOrAddFragment, which commits its own
        // transaction; otherwise the existing fragment is shown in this one.
        if (fragment == null) {
            showOrAddFragment(activity, tag, layoutId);
        } else {
            ft.show(fragment);
        }
        ft.commitAllowingStateLoss();
    }
}
