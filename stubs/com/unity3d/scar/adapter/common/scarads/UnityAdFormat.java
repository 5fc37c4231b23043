// Stand-in for Unity Ads' SCAR adapter UnityAdFormat (Unity Ads is not served): not the real SDK,
// only the formats the repo's code maps.
package com.unity3d.scar.adapter.common.scarads;

public enum UnityAdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED
}
