/*
 * Draws a drawable as a divider strip along one edge of a view, with width as horizontal thickness
 * and height as vertical thickness. Each method sets the bounds first, so one drawable can serve
 * all four edges in any order. Example for a view at left 10, top 20, right 110, bottom 70 with
 * width 2 and height 3: drawRightDivider uses (110, 17, 112, 73) and drawBottomDivider uses (8,
 * 70, 112, 73).
 */
package widget.loadmore;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

public class DividerDecoration {

    public final Drawable drawable;
    public final int width;
    public final int height;

    public DividerDecoration(Drawable drawable, int width, int height) {
        this.drawable = drawable;
        this.width = width;
        this.height = height;
    }

    public void drawRightDivider(View view, Canvas canvas) {
        int left = view.getRight();
        // Extending by height above and below lets the vertical strip reach into the corners
        // shared with top and bottom dividers.
        int top = view.getTop() - height;
        int right = view.getRight() + width;
        int bottom = view.getBottom() + height;
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }

    public void drawBottomDivider(View view, Canvas canvas) {
        // Extending by width on both sides lets the horizontal strip cover the corners next to
        // left and right dividers.
        int left = view.getLeft() - width;
        int top = view.getBottom();
        int right = view.getRight() + width;
        int bottom = view.getBottom() + height;
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }

    public void drawLeftDivider(View view, Canvas canvas) {
        int left = view.getLeft() - width;
        int top = view.getTop() - height;
        int right = view.getLeft();
        int bottom = view.getBottom() + height;
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }

    public void drawTopDivider(View view, Canvas canvas) {
        int left = view.getLeft() - width;
        int top = view.getTop() - height;
        int right = view.getRight() + width;
        int bottom = view.getTop();
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }
}
