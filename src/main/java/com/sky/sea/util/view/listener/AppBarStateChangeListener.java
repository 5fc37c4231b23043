/*
 * Turns AppBarLayout offset callbacks into expanded, collapsed and in-between states, keeping the
 * last one in state and reporting changes to the registered OnStateChangeListener. An offset of 0
 * counts as expanded, and an offset whose magnitude reaches the total scroll range counts as
 * collapsed. onExpanded and onCollapsed fire once each time their state is entered, while
 * onIntermediate fires on every in-between offset. setStateListener must be called before the
 * layout reports any offset, because the listener is called without a null check.
 */
package com.sky.sea.util.view.listener;

import android.content.Context;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {


    public OnStateChangeListener stateListener;
    public enum State {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    public Context context;
    /**
     * Starting in the in-between state means the first offset of 0 still fires onExpanded.
     */
    public State state = State.INTERNEDIATE;

    public AppBarStateChangeListener(Context context) {
        this.context = context;
    }

    public void setStateListener(OnStateChangeListener listener) {
        stateListener = listener;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (state != State.EXPANDED) {
                stateListener.onExpanded();
            }
            state = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                stateListener.onCollapsed();
            }
            state = State.COLLAPSED;

        } else {
            // Example: leaving COLLAPSED fires onExpanding once, and each later in-between offset
            // fires only onIntermediate.
            if (state != State.INTERNEDIATE) {
                if (state == State.COLLAPSED) {
                    stateListener.onExpanding();
                } else if (state == State.EXPANDED) {
                    stateListener.onCollapsing();
                }
                state = State.INTERNEDIATE;
            }
            stateListener.onIntermediate();
        }
    }


    public interface OnStateChangeListener {

        void onExpanded();

        void onCollapsed();

        void onExpanding();

        void onCollapsing();

        void onIntermediate();

    }
}
