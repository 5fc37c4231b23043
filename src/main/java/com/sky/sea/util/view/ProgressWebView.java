/*
 * A WebView measured at its full content height that moves progressBar to the current scroll
 * offset on every scroll.
 */
package com.sky.sea.util.view;

import android.webkit.WebView;
import android.widget.ProgressBar;

public class ProgressWebView extends WebView {
    public ProgressBar progressBar;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        // LayoutParams resolves to AbsoluteLayout.LayoutParams, which WebView inherits and which
        // carries x and y. progressBar must be set, with such params, before the first scroll.
        LayoutParams layoutParams = (LayoutParams) this.progressBar.getLayoutParams();
        layoutParams.x = x;
        layoutParams.y = y;

        this.progressBar.setLayoutParams(layoutParams);
        super.onScrollChanged(x, y, oldX, oldY);
    }

    protected ProgressWebView() {
        super(null);
    }
}
