/*
 * Fragment base that requires its host activity to implement FragmentSelectListener and reports
 * itself to that activity as the selected fragment each time it becomes visible; subclasses supply
 * onBackPressed.
 */
package com.sky.sea.base;

import android.os.Bundle;

import cynoZa.FragmentSelectListener;

public abstract class BaseBackHandledFragment extends BaseFragment {
    public FragmentSelectListener mBackHandledInterface;

    /**
     * 只有当fragment所在的activity实现了BackHandledInterface
     * 这个接口才会起作用
     */
    public abstract boolean onBackPressed();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check runs in onCreate, so hosting the fragment in any other activity fails at
        // creation with a ClassCastException instead of later in onVisible.
        if (!(getActivity() instanceof FragmentSelectListener)) {
            throw new ClassCastException("Hosting Activity must implement BaseBackHandledInterface");
        } else {
            this.mBackHandledInterface = (FragmentSelectListener) getActivity();
        }
    }
    /**
     * Fragment可见时，调用{@link FragmentSelectListener#setSelectedFragment}
     */
    @Override
    public void onVisible() {
        super.onVisible();
        mBackHandledInterface.setSelectedFragment(this);
    }
}
