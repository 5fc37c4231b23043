/*
 * Reports an integrity-check result string for this device and user, under "saveInterGrityError"
 * version "2.0". Device code and user id come from static helpers when the object is built, so
 * errorMsg is the only caller-supplied value. The sample shows errorMsg as a JSON object of
 * "true"/"false" flags.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import app.network.DeviceId;

import com.sky.sea.MainApplication;

import cynoZa.AppRequest;

public class SaveInterGrityErrorRequest extends AppRequest {


    /**
     * deviceCode : 2137a04d25a7b8ce850d78420349748b
     * userid : 10013
     * errorMsg : {"cyql":"true","decryptionReason_1_2":"true","decryptionReason_3":"true","dqhj":"true","hllx":"true","rx":"false","sdjyzfh":"true","sghzf":"true","tjkfz":"false","tkjs":"true","isBz":"false","isTx":"false","hqqbg":"false"}
     */

    private String deviceCode = DeviceId.getDeviceId(MainApplication.getInstance());
    private String userid = UserSession.getUserId();
    private String errorMsg;

    public SaveInterGrityErrorRequest( String errorMsg) {
        super("saveInterGrityError", "2.0");
        this.errorMsg = errorMsg;
    }


}
