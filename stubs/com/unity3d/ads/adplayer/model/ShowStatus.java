// Stand-in for Unity Ads' ShowStatus (Unity Ads is not served): not the real SDK, only what the
// repo's copied Unity Ads code names.
package com.unity3d.ads.adplayer.model;

public enum ShowStatus {
    COMPLETED
}
