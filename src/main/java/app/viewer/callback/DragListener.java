/*
 * Reports drag progress through onDragChange with an alpha and Y and X progress values, and
 * reports the end through onRelease.
 */
package app.viewer.callback;

public interface DragListener {
    /**
     * 拖拽中回调
     */
    void onDragChange(int alpha, float progressY, float progressX);

    void onRelease();

}
