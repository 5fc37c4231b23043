package lib.common.util.view;

import android.view.View;

/**
 * Shows or hides (GONE) a view; a null view is left alone.
 */
public class ViewVisibility {
    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            // GONE rather than INVISIBLE, so the view takes no layout space.
            view.setVisibility(View.GONE);
        }
    }
}
