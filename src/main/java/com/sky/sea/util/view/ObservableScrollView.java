/*
 * A ScrollView that passes each scroll change to an optional listener through onScrollChanged2,
 * after the superclass has handled it. Setting a new listener replaces the old one, and null stops
 * the forwarding.
 */
package com.sky.sea.util.view;

import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {
    public ScrollViewListener scrollViewListener = null;

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged2(this, x, y, oldx, oldy);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    protected ObservableScrollView() {
        super(null);
    }

    public interface ScrollViewListener {
        void onScrollChanged2(ObservableScrollView scrollView, int x,int y, int oldx, int oldy);
    }
}
