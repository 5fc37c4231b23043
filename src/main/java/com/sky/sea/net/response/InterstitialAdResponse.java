/*
 * Holds one interstitial ad placement record, made of a position id, a position, an app id and an
 * advert source, decoded from JSON with Gson as a single object or as an array. Both static
 * parsers return null for null input and for any parse exception, so callers must null-check and
 * cannot tell bad text from absent text.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InterstitialAdResponse implements Serializable {
    
    /**
     * The fixed version id keeps Java serialization of this class from depending on a computed one
     * that changes with edits.
     */
    private static final long serialVersionUID = 1L;
    private String adPositionId;
    private String adPosition;
    private String appId;
    private String advertSource;
    
    public InterstitialAdResponse() {
    }
    
    public static InterstitialAdResponse getclazz(String string) {
        if (string == null)
            return null;
        try {
            // Gson fills fields by their names, so a JSON key such as adPositionId lands in the
            // matching field, and unknown keys are ignored.
            return new Gson().fromJson(string, InterstitialAdResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    public static List<InterstitialAdResponse> getclazz2(String string) {
        if (string == null)
            return null;
        try {
            Gson gson = new Gson();
            
            List<InterstitialAdResponse> list = new ArrayList<InterstitialAdResponse>();
            
            // The anonymous TypeToken subclass carries the element type, so Gson builds
            // InterstitialAdResponse items instead of generic maps.
            list = gson.fromJson(string, new TypeToken<List<InterstitialAdResponse>>() {
            }.getType());
            
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    public String getAdPosition() {
        return adPosition;
    }
    
    public String getAdPositionId() {
        return adPositionId;
    }
    
    public String getAdvertSource() {
        return advertSource;
    }
    
    public String getAppId() {
        return appId;
    }
    
    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }
    
    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
    }
    
    public void setAdvertSource(String advertSource) {
        this.advertSource = advertSource;
    }
    
    public void setAppId(String appId) {
        this.appId = appId;
    }
}
