package com.sky.sea.util;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Fragments in an activity's container, with a back stack: back pops the top fragment while
 * more than one is stacked, and the screen closes when the last one would go.
 */
public class FragmentUtils {

    public static Fragment createFragment(Context context, String className) {
        return Fragment.instantiate(context, className);
    }

    /** Shows the fragment in the container; the first one is added, later ones replace it. */
    public static void replaceOrAddFragment(FragmentActivity activity, int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentManager manager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        // A replaced fragment loses its view; when added to the back stack, it comes back on pop.
        if (manager.findFragmentById(containerId) == null) {
            transaction.add(containerId, fragment);
        } else {
            transaction.replace(containerId, fragment);
        }
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        // Allowed after onSaveInstanceState, but then the change may be lost if the activity is
        // restored.
        transaction.commitAllowingStateLoss();
    }

    /** Pops the top fragment if another stays under it; false when there is nothing to go back to. */
    public static boolean popBackStackIfNeeded(FragmentActivity activity, int containerId) {
        FragmentManager manager = activity.getSupportFragmentManager();
        // The bottom entry is never popped: at one entry this returns false, so back closes the
        // screen.
        if (manager.getBackStackEntryCount() > 1) {
            // The pop is asynchronous; the fragment goes only once pending transactions run.
            manager.popBackStack();
            return true;
        }
        return false;
    }

    public static boolean popFragment(FragmentActivity activity, int containerId) {
        return popBackStackIfNeeded(activity, containerId);
    }

    public static boolean popBackStack(FragmentActivity activity, int containerId) {
        return popBackStackIfNeeded(activity, containerId);
    }
}
