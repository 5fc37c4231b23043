package app.core.util;

import core.app.main.util.ClickFilter;

public class ClickUtils {

    /** True for a second tap on the same view within a second (ClickFilter). */
    public static boolean isFastClick(int id) {
        // Pass the same id for the same view, or taps are not matched.
        return ClickFilter.isFastClick(id);
    }
}
