package xyz.jaldedex.myreader.widget.page;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the outgoing page fixed while the incoming page slides over it; MIN_SCALE is not used.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;//0.75

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
        } else if (position <= 0) { // [-1,0]
            view.setTranslationX(0);
        } else if (position <= 1) { // (0,1]
            // Cancels the normal slide for pages on the right, so at position 0.5 on a 1080 px
            // page the shift is -540 px and the page stays in place.
            view.setTranslationX(-pageWidth * position);
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
        }
    }
}
