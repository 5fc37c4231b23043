package com.sky.sea.weight.discretescrollview.transform;

import android.view.View;

/**
 * Scales the items of a DiscreteScrollView by their distance from the centre: the centred item at
 * full size, its neighbours down to minScale.
 */
public class ScrollTransformBuilder {
    private final float minScale;
    private final float maxScale;

    private ScrollTransformBuilder(float minScale, float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
    }

    /**
     * @param position the item's offset from the centre in item sizes: 0 centred, -1/1 one item away
     */
    public void transformItem(View item, float position) {
        // Distance is clamped to one item, so items farther than one away also get minScale.
        // Example with the defaults: position -0.25 gives closeness 0.75 and scale 0.8 + 0.2 *
        // 0.75 = 0.95.
        float closeness = 1f - Math.min(1f, Math.abs(position));
        float scale = minScale + (maxScale - minScale) * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    /**
     * Defaults scale the centred item to full size and neighbours to 80%; nothing here checks that
     * minScale is at most maxScale.
     */
    public static class Builder {
        private float minScale = 0.8f;
        private float maxScale = 1f;

        public Builder setMinScale(float minScale) {
            this.minScale = minScale;
            return this;
        }

        public Builder setMaxScale(float maxScale) {
            this.maxScale = maxScale;
            return this;
        }

        public ScrollTransformBuilder build() {
            return new ScrollTransformBuilder(minScale, maxScale);
        }
    }
}
