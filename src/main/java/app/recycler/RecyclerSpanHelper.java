/*
 * Helps adapters work with grid layouts. bindGridSpan forwards the attach call to the adapter and,
 * for a GridLayoutManager, routes span sizing through a caller-supplied provider. markFullSpan
 * makes a staggered-grid item span all columns.
 */
package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Shared helper for RecyclerView span configuration.
 */
public class RecyclerSpanHelper {

    /**
     * Receives the manager and the lookup that was installed before wrapping, so an implementation
     * can fall back to the previous sizing for ordinary positions.
     */
    public interface SpanSizeProvider {
        int resolveSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup originalLookup, int position);
    }

    public static void bindGridSpan(RecyclerView.Adapter adapter,
                                    RecyclerView recyclerView,
                                    SpanSizeProvider spanSizeProvider) {
        // Runs for every layout manager; for a non-grid manager nothing else happens.
        adapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Captured before it is replaced, so the provider can still reach it.
            final GridLayoutManager.SpanSizeLookup originalLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return spanSizeProvider.resolveSpanSize(gridLayoutManager, originalLookup, position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    public static void markFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Items not yet laid out, or managed by a non-staggered manager, are left unchanged.
        if (layoutParams == null) {
            return;
        }
        if (!(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        StaggeredGridLayoutManager.LayoutParams staggeredParams =
                (StaggeredGridLayoutManager.LayoutParams) layoutParams;
        staggeredParams.setFullSpan(true);
    }
}
