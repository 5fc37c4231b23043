/*
 * onResize builds the bubble outline into one cached path each time the size changes, and draw
 * only paints that path, so the shape shows nothing until it has been resized. The body rectangle
 * is inset by half the stroke so the border stays inside the bounds. It is then shrunk by
 * arrowWidth on the arrow side, and the arrow triangle fills that gap.
 */
package com.lorraren.chatview.moudle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;

/**
 * Chat bubble outline: a rounded rectangle with a triangular arrow on one side ("left", "right",
 * "top" or "bottom"; null means left), filled with fillColor and outlined with strokeColor.
 */
public class ChatShape extends Shape {

    /**
     * Depth of the arrow out of the body, taken off the body on the arrow side. arrowHeight is the
     * length of the arrow's base along that side.
     */
    private final int arrowWidth;
    private final int arrowHeight;
    private final boolean arrowCenter;
    private final int strokeWidth;
    private final String arrowDirection;
    /**
     * Used only when arrowCenter is false: the offset of the arrow's base from the top edge for
     * left and right arrows, or from the left edge for top and bottom arrows.
     */
    private final int arrowUpDistance;
    private final int cornerRadius;
    private final int strokeColor;
    private final int fillColor;
    private final Path path = new Path();

    public ChatShape(int arrowWidth, int arrowHeight, boolean arrowCenter, int strokeWidth, String arrowDirection,
                     int arrowUpDistance, int cornerRadius, int strokeColor, int fillColor) {
        this.arrowWidth = arrowWidth;
        this.arrowHeight = arrowHeight;
        this.arrowCenter = arrowCenter;
        this.strokeWidth = strokeWidth;
        // Any value other than right, top or bottom also falls to the default left case in
        // onResize.
        this.arrowDirection = arrowDirection == null ? "left" : arrowDirection;
        this.arrowUpDistance = arrowUpDistance;
        this.cornerRadius = cornerRadius;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
    }

    @Override
    protected void onResize(float width, float height) {
        // A stroke is centred on its path, so insetting by half of it keeps the border inside the
        // width × height bounds; e.g. strokeWidth 4 gives an inset of 2.
        float half = strokeWidth / 2f;
        RectF body = new RectF(half, half, width - half, height - half);
        path.reset();
        // The constructor never leaves arrowDirection null, so this String switch cannot fail on
        // null.
        switch (arrowDirection) {
            case "right": {
                body.right -= arrowWidth;
                // Centred example: height 100 and arrowHeight 20 put the base from 40 to 60, with
                // the tip at 50.
                float top = arrowCenter ? (height - arrowHeight) / 2f : arrowUpDistance;
                path.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW);
                // The base points sit half a stroke inside the body, so the triangle overlaps the
                // body's border instead of leaving a seam. The tip reaches the outer edge less
                // half a stroke.
                path.moveTo(body.right - half, top);
                path.lineTo(width - half, top + arrowHeight / 2f);
                path.lineTo(body.right - half, top + arrowHeight);
                break;
            }
            case "top": {
                body.top += arrowWidth;
                // For top and bottom arrows, arrowHeight is the base width along the horizontal
                // edge and arrowWidth is the depth.
                float left = arrowCenter ? (width - arrowHeight) / 2f : arrowUpDistance;
                path.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW);
                path.moveTo(left, body.top + half);
                path.lineTo(left + arrowHeight / 2f, half);
                path.lineTo(left + arrowHeight, body.top + half);
                break;
            }
            case "bottom": {
                body.bottom -= arrowWidth;
                float left = arrowCenter ? (width - arrowHeight) / 2f : arrowUpDistance;
                path.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW);
                path.moveTo(left, body.bottom - half);
                path.lineTo(left + arrowHeight / 2f, height - half);
                path.lineTo(left + arrowHeight, body.bottom - half);
                break;
            }
            default: {
                body.left += arrowWidth;
                float top = arrowCenter ? (height - arrowHeight) / 2f : arrowUpDistance;
                path.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW);
                path.moveTo(body.left + half, top);
                path.lineTo(half, top + arrowHeight / 2f);
                path.lineTo(body.left + half, top + arrowHeight);
                break;
            }
        }
        // Closes the open subpath, the arrow triangle; addRoundRect added the rectangle as a
        // closed contour already.
        path.close();
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Fills first, then strokes over the same path so the border lies on top of the fill. This
        // changes the caller's paint, which keeps the stroke style and colour after a border is
        // drawn.
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(path, paint);
        // A strokeWidth of 0 or less skips the border entirely.
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawPath(path, paint);
        }
    }
}
