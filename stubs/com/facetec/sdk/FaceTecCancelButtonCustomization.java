// Stand-in for the FaceTec SDK's FaceTecCancelButtonCustomization (private SDK, not served): not the
// real SDK. It only holds the values the app sets.
package com.facetec.sdk;

import android.graphics.Rect;

public class FaceTecCancelButtonCustomization {
    public enum ButtonLocation {
        CUSTOM
    }

    public int customImage;
    private ButtonLocation location;
    private Rect customLocation;

    public void setLocation(ButtonLocation location) {
        this.location = location;
    }

    public void setCustomLocation(Rect customLocation) {
        this.customLocation = customLocation;
    }
}
