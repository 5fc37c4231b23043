// Stand-in for Google Mobile Ads' LoadAdError (added after the served play-services-ads-lite
// 19.0.1): not the real SDK, only what the app calls.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
