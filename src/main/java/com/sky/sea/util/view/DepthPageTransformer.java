package com.sky.sea.util.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Left-moving pages slide normally; right-side pages stay in place, fade and shrink to give a
 * depth effect.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        // Pages outside [-1, 1] are hidden and keep their other properties.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);
        } else if (position <= 0) {
            // Use the default slide transition when moving to the left page
            view.setAlpha(1);
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);
        } else if (position <= 1) {//(0,1]
            // Fade the page out.
            view.setAlpha(1 - position);
            // Offsets the normal slide so the incoming page stays put while it fades.
            view.setTranslationX(pageWidth * -position);
            // (0,1]
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }
}
