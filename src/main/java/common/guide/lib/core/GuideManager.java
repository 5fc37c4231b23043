package common.guide.lib.core;

import android.app.Activity;

import common.guide.lib.core.builder.GuideBuilder;

/**
 * Starts a guide overlay (NewbieGuide) for an activity.
 */
public class GuideManager {

    /**
     * A new builder per call, so each guide is configured and built separately.
     */
    public static GuideBuilder with(Activity activity) {
        return new GuideBuilder(activity);
    }
}
