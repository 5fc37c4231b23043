/*
 * Page transformer for a ViewPager that turns its horizontal swipe into vertical movement.
 */
package xyz.jaldedex.myreader.widget.page;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        // Pages in [-1,1] get translationX of -position × width, cancelling the horizontal slide.
        // Pages in (0,1] also drop by position × height; position 0.5 on a 1080×1920 view gives X
        // -540 and Y 960.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen above.
        } else if (position <= 0) { // [-1,0]
            view.setTranslationX(-position * view.getWidth());
            view.setTranslationY(0);

        } else if (position <= 1) { // (0,1]
            view.setTranslationX(-position * view.getWidth());
            view.setTranslationY(position * view.getHeight());
        } else { // (1,+Infinity]
            // This page is way off-screen below.
        }
    }


}
