package app.common.core.adapter;

import android.content.Context;

import java.util.List;

import core.module.feature.adapter.GridAddImgAdapter;

/**
 * The pictures chosen for a new article, each with a delete mark, and an "add" cell while fewer
 * than max are chosen (GridAddImgAdapter).
 */
public class AddImageGridAdapter extends GridAddImgAdapter {

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    public AddImageGridAdapter(Context context, List<String> paths, int max) {
        super(context, paths, max);
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        // Wraps this class's listener as the base class's delete callback; the deleted picture's
        // position passes through unchanged.
        setOnItemDeleteListener(listener::onDelete);
    }
}
