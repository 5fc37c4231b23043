/*
 * Carries a source rectangle, a target rectangle and a start and end scale together as one value,
 * exposed through public fields and getters.
 */
package image.model;

import android.graphics.RectF;

/**
 * 传递源矩形和目标矩形的属性值
 */
public class RectScaleInfo {

    public RectF targetRect;
    public RectF sourceRect;
    public float startScale;
    public float endScale;

    /**
     * Takes the source before the target, the reverse of the field declaration order; the RectF
     * objects are kept by reference.
     */
    public RectScaleInfo(RectF sourceRect, RectF targetRect, float startScale, float endScale) {
        this.sourceRect = sourceRect;
        this.targetRect = targetRect;
        this.startScale = startScale;
        this.endScale = endScale;
    }


    public RectF getTargetRect() {
        return targetRect;
    }

    public RectF getSourceRect() {
        return sourceRect;
    }

    public float getEndScale() {
        return endScale;
    }

    public float getStartScale() {
        return startScale;
    }

}
