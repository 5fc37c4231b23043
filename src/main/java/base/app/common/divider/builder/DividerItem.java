package base.app.common.divider.builder;

/**
 * The lines drawn around one list item: one per side (top, bottom, left, right), each null when
 * that side has none. Widths and paddings are in dp.
 */
public class DividerItem {
    /** One side's line. */
    public static class SideLine {
        /**
         * The fields are fixed once built; to change a side, set a new SideLine.
         */
        public final int color;
        public final float widthDp;
        public final float startPaddingDp;
        public final float endPaddingDp;

        /**
         * This is package-private, so side lines are made only through DividerBuilder or this
         * package.
         */
        SideLine(int color, float widthDp, float startPaddingDp, float endPaddingDp) {
            this.color = color;
            this.widthDp = widthDp;
            this.startPaddingDp = startPaddingDp;
            this.endPaddingDp = endPaddingDp;
        }
    }

    public SideLine top;
    public SideLine bottom;
    public SideLine left;
    public SideLine right;
}
