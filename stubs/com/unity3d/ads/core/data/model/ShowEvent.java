// Stand-in for Unity Ads' ShowEvent (Unity Ads is not served): not the real SDK, only what the
// repo's copied Unity Ads code names.
package com.unity3d.ads.core.data.model;

import com.unity3d.ads.adplayer.model.ShowStatus;

public abstract class ShowEvent {
    private ShowEvent() {
    }

    public static final class Completed extends ShowEvent {
        public final ShowStatus status;

        public Completed(ShowStatus status) {
            this.status = status;
        }
    }
}
