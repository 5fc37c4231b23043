/*
 * Fills one DividerItem through chained setters and returns it from create. Each side setter
 * replaces that side's line, so a second call for the same side keeps only the last, and a later
 * call with visible false clears a line set earlier.
 */
package base.app.common.divider.builder;

/**
 * Builds a DividerItem side by side; a side set with visible false gets no line.
 */
public class DividerBuilder {
    /**
     * One item per builder. create returns this same instance each time, so setters called after
     * create also change an item already handed out.
     */
    private final DividerItem item = new DividerItem();

    public DividerBuilder setTopSideLine(boolean visible, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        item.top = visible ? new DividerItem.SideLine(color, widthDp, startPaddingDp, endPaddingDp) : null;
        return this;
    }

    public DividerBuilder setBottomSideLine(boolean visible, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        item.bottom = visible ? new DividerItem.SideLine(color, widthDp, startPaddingDp, endPaddingDp) : null;
        return this;
    }

    public DividerBuilder setLeftSideLine(boolean visible, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        item.left = visible ? new DividerItem.SideLine(color, widthDp, startPaddingDp, endPaddingDp) : null;
        return this;
    }

    public DividerBuilder setRightSideLine(boolean visible, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        item.right = visible ? new DividerItem.SideLine(color, widthDp, startPaddingDp, endPaddingDp) : null;
        return this;
    }

    public DividerItem create() {
        return item;
    }
}
