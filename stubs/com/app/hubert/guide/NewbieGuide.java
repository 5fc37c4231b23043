// Stand-in for the NewbieGuide library (com.app.hubert.guide, not served by any registry): the entry point.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

/** Starts building a guide (an overlay that points at views) for an activity. */
public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
