/*
 * Reports a failed Firebase check through "saveFirebaseCheckException", storing verificationID,
 * reason and user id as passed.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * fb失败上报接口
 */

public class FbFailRequest extends AppRequest {

//    verificationID	String	验证 ID
//    reason	String	失败原因
//    userid	String	用户id

    private String verificationID;
    private String reason;
    private String userid;

    public FbFailRequest(String Infversion, String verificationID, String reason, String userid) {
        super("saveFirebaseCheckException", "2.0");
        // Replaces the "2.0" passed to super with the caller's Infversion; this is required
        // because the parameter has the same name as the inherited field.
        this.Infversion = Infversion;
        this.verificationID = verificationID;
        this.reason = reason;
        this.userid=userid;
    }

    @Override
    public String toString() {
        return "reason{" +
                "Infversion='" + Infversion + '\'' +
                ", verificationID='" + verificationID + '\'' +
                ", reason='" + reason + '\'' +
                ",userid='" + userid + '\'' +
                '}';
    }
}
