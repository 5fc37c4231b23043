/*
 * Returns an indicator item's bounds at any index, extrapolating past either end of the list by
 * whole widths of the nearest edge item.
 */
package app.indicator;

import android.annotation.TargetApi;

import bounds.ItemBounds;

import java.util.List;

@TargetApi(11)
public class PageInterpolator {

    /**
     * dataList must be non-empty; an in-range index returns the stored object itself, an
     * out-of-range one a new ItemBounds.
     */
    public static  ItemBounds interpolate(List<ItemBounds> dataList, int position) {
        if (position >= 0 && position <= dataList.size() - 1) {
            return dataList.get(position);
        } else {
            int currentPos;
            ItemBounds itemPointBean;
            ItemBounds resultBean = new ItemBounds();
            if (position < 0) {
                currentPos = position;
                itemPointBean = dataList.get(0);
            } else {
                // Example with 3 items: position 4 gives currentPos 4-3+1=2, so the last item is
                // shifted two widths right; position -1 keeps currentPos -1 and shifts the first
                // item one width left; top and bottom are copied unchanged.
                currentPos = position - dataList.size() + 1;
                itemPointBean = dataList.get(dataList.size() - 1);
            }

            resultBean.left = itemPointBean.left + (itemPointBean.width() * currentPos);
            resultBean.top = itemPointBean.top;
            resultBean.right = itemPointBean.right + (itemPointBean.width() * currentPos);
            resultBean.bottom = itemPointBean.bottom;

            resultBean.contentLeft = itemPointBean.contentLeft + (itemPointBean.width() * currentPos);
            resultBean.contentTop = itemPointBean.contentTop;

            resultBean.contentRight = itemPointBean.contentRight + (currentPos * itemPointBean.width());
            resultBean.contentBottom = itemPointBean.contentBottom;

            return resultBean;
        }
    }
}
