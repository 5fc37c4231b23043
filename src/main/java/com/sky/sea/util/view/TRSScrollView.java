/*
 * A ScrollView that forwards each scroll change to an optional listener through onScrollChanged3,
 * after the superclass handles it. Setting a new listener replaces the old one, and null stops the
 * forwarding.
 */
package com.sky.sea.util.view;

import android.widget.ScrollView;

public class TRSScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged3(TRSScrollView scrollView, int l, int t, int oldl, int oldt);
    }

    public ScrollViewListener scrollViewListener = null;

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged3(this, l, t, oldl, oldt);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    protected TRSScrollView() {
        super(null);
    }

}
