/*
 * Serializable page description made of a name, plus an optional offerwall type and app id.
 */
package com.sky.sea.net;

import java.io.Serializable;

public class WebViewPageBean implements Serializable {
    private String name;
    private int offerWallType;
    private String offerwallAppid;


    /**
     * Leaves offerWallType at 0 and offerwallAppid null; the three-argument constructor or the
     * setters fill them.
     */
    public WebViewPageBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getOfferWallType() {
        return offerWallType;
    }

    public String getOfferwallAppid() {
        return offerwallAppid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfferWallType(int offerWallType) {
        this.offerWallType = offerWallType;
    }

    public void setOfferwallAppid(String offerwallAppid) {
        this.offerwallAppid = offerwallAppid;
    }

    public WebViewPageBean(String name, int offerWallType, String offerwallAppid) {
        this.name = name;
        this.offerWallType = offerWallType;
        this.offerwallAppid = offerwallAppid;
    }
}
