// Stand-in for the NewbieGuide library (com.app.hubert.guide, not served by any registry): a highlighted view.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/** A view a guide page points at, with its shape, corner, padding and options. */
public class HighLight {

    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    private final View view;
    private final Shape shape;
    private final int round;
    private final int padding;
    private final HighlightOptions options;

    public HighLight(View view, Shape shape, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    public View getView() {
        return view;
    }

    public Shape getShape() {
        return shape;
    }

    public HighlightOptions getOptions() {
        return options;
    }

    /** The view's area, with the padding, in the coordinates of root. */
    public RectF getRectF(ViewGroup root) {
        int[] viewLoc = new int[2];
        int[] rootLoc = new int[2];
        view.getLocationOnScreen(viewLoc);
        root.getLocationOnScreen(rootLoc);
        float left = viewLoc[0] - rootLoc[0] - padding;
        float top = viewLoc[1] - rootLoc[1] - padding;
        return new RectF(left, top, left + view.getWidth() + 2 * padding, top + view.getHeight() + 2 * padding);
    }
}
