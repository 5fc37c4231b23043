package common.app.module.util;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * The floating icon ad a type-39 home suspension task shows, kept per placement once an ad network
 * has filled it. No ad network here fills this placement, so no icon is ever cached and the home
 * tab shows nothing for such a task (it keeps asking, as it does while an icon loads).
 */
public class SuspensionIconHelper {
    private static final Map<String, View> ICONS = new HashMap<>();

    /** Asks for the placement's icon; a fill would be kept for createIcon. */
    public static void preloadIcon(String placement) {
    }

    /**
     * A key mapped to null counts as not cached.
     */
    public static boolean isIconCached(String placement) {
        return ICONS.get(placement) != null;
    }

    /** The placement's filled icon, or null when none came. */
    public static View createIcon(String placement) {
        // This is the same View every time. A View can sit in only one parent at a time.
        return ICONS.get(placement);
    }
}
