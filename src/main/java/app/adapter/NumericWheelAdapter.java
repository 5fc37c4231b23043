/*
 * Presents the inclusive integer range from start to end as items fetched by index.
 */
package app.adapter;

import list.provider.ItemProvider;

public class NumericWheelAdapter implements ItemProvider {

    // range
    public int start;
    public int end;

    public NumericWheelAdapter(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int getCount() {
        // The range is inclusive: start 1 and end 12 give 12 items, and index 11 maps to 12. An
        // index outside the range returns Integer 0.
        return end - start + 1;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getCount()) {
            return start + index;
        }
        return 0;
    }
}
