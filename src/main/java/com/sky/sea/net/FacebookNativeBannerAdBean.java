/*
 * Serializable holder of an ad position and a load flag. A new instance starts at position 0 with
 * the flag false, the Java field defaults.
 */
package com.sky.sea.net;

import java.io.Serializable;

public class FacebookNativeBannerAdBean implements Serializable {

    private int adPosition;
    private boolean isLoadAd;

    public int getAdPosition() {
        return adPosition;
    }

    public boolean isLoadAd() {
        return isLoadAd;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    public void setLoadAd(boolean loadAd) {
        isLoadAd = loadAd;
    }
}
