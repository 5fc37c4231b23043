/*
 * Reports device-environment check results for a user, under "saveAndroidRunEnvironment" version
 * "3.24". Every check arrives as a String, so the caller must turn boolean results into text such
 * as "true" or "false" before construction. Nothing is read from the session here, so userid is
 * caller supplied as well.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

public class SaveAndroidRunEnvironmentRequest extends AppRequest{


    /**
     * userid : 10013
     * isEmulator : true
     * notHasLightSensorManager : false
     * isFeatures : true
     * checkIsNotRealPhone : true
     * checkPipes : true
     * isVpnUsed : true
     * isWifiProxy : true
     * protectorState : 1
     * protectorTag : {"systemProperties":true,"checkRooted":true,"checkGid":true,"installed":true}
     */

    private String userid;
    private String isEmulator;
    private String notHasLightSensorManager;
    private String isFeatures;
    private String checkIsNotRealPhone;
    private String checkPipes;
    private String isVpnUsed;
    private String isWifiProxy;
    private String protectorState;
    /**
     * Held as a String even though the sample shows an object of flags, so the caller passes it
     * already serialized.
     */
    private String protectorTag;

    public SaveAndroidRunEnvironmentRequest(String userid, String isEmulator, String notHasLightSensorManager, String isFeatures, String checkIsNotRealPhone, String checkPipes, String isVpnUsed, String isWifiProxy, String protectorState, String protectorTag) {
        super("saveAndroidRunEnvironment", "3.24");
        this.userid = userid;
        this.isEmulator = isEmulator;
        this.notHasLightSensorManager = notHasLightSensorManager;
        this.isFeatures = isFeatures;
        this.checkIsNotRealPhone = checkIsNotRealPhone;
        this.checkPipes = checkPipes;
        this.isVpnUsed = isVpnUsed;
        this.isWifiProxy = isWifiProxy;
        this.protectorState = protectorState;
        this.protectorTag = protectorTag;
    }
}
