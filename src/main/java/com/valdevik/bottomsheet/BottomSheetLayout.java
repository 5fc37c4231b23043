package com.valdevik.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Layout that shows one sheet view at its bottom over a dimmed content; a tap on the dim or
 * dismissSheet() removes it and tells the OnSheetDismissedListeners.
 */
public class BottomSheetLayout extends FrameLayout {

    /**
     * A listener added twice is kept once. Listeners may add or remove listeners during dispatch
     * without a ConcurrentModificationException.
     */
    private final CopyOnWriteArraySet<OnSheetDismissedListener> dismissedListeners = new CopyOnWriteArraySet<>();
    private final View dimView;
    private View sheetView;

    public BottomSheetLayout(Context context) {
        this(context, null);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimView = new View(context);
        dimView.setBackgroundColor(Color.BLACK);
        dimView.setOnClickListener(v -> dismissSheet());
    }

    /**
     * Shows sheetView (replacing a sheet already shown); the dim comes from viewTransformer, or
     * BaseViewTransformer.MAX_DIM_ALPHA when it is null.
     */
    public void showWithSheetView(View sheetView, ViewTransformer viewTransformer) {
        // The old views must be removed first, because adding dimView while it still has a parent
        // throws.
        if (this.sheetView != null) {
            removeView(this.sheetView);
            removeView(dimView);
        }
        this.sheetView = sheetView;
        // The dim is added before the sheet, so the sheet draws above it and taps on the sheet
        // never reach the dim.
        addView(dimView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(sheetView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Before the first layout the width is 0, and MAX_DIM_ALPHA is used.
        float width = getWidth();
        dimView.setAlpha(viewTransformer == null || width == 0 ? BaseViewTransformer.MAX_DIM_ALPHA
                : viewTransformer.getDimAlpha(width, width, sheetView.getHeight(), this, sheetView));
    }

    public void dismissSheet() {
        // With no sheet shown, nothing is removed and no listener is called, so repeated calls
        // notify only once.
        if (sheetView == null) {
            return;
        }
        removeView(sheetView);
        removeView(dimView);
        // Cleared before the listeners run, so isSheetShowing() is false inside them.
        sheetView = null;
        for (OnSheetDismissedListener listener : dismissedListeners) {
            listener.onDismissed(this);
        }
    }

    public boolean isSheetShowing() {
        return sheetView != null;
    }

    public void addOnSheetDismissedListener(OnSheetDismissedListener listener) {
        dismissedListeners.add(listener);
    }
}
