/*
 * Records a Firebase verification SMS attempt via "saveFirebaseVCodeRecord": mobile, content,
 * type, status, return code and user id are stored as passed, and toString prints them together
 * with Infversion.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * fb短信认证请求
 */

public class FBCheckRequest extends AppRequest {

//    mobile	String	用户手机号码
//    smsContent	String	短信内容
//    smsType	String	短信类型
//    smsStatus	String	发送状态
//    returnCode	String	返回状态码
//    userid	String	用户id

    private String mobile;
    private String smsContent;
    private String smsType;
    private String smsStatus;
    private String returnCode;
    private String userid;

    /**
     * The Infversion parameter shadows the inherited field of the same name, so the assignment
     * below needs this.
     */
    public FBCheckRequest(String mobile, String Infversion, String smsContent, String smsType, String smsStatus, String returnCode,String userid) {
        super("saveFirebaseVCodeRecord", "2.0");
        this.mobile = mobile;
        // Overwrites the "2.0" given to super, e.g. passing "1.0" makes the request carry "1.0".
        this.Infversion = Infversion;
        this.smsContent = smsContent;
        this.smsType = smsType;
        this.smsStatus = smsStatus;
        this.returnCode = returnCode;
        this.userid=userid;
    }

    @Override
    public String toString() {
        return "FBCheckRequest{" +
                "mobile='" + mobile + '\'' +
                ", Infversion='" + Infversion + '\'' +
                ", smsContent='" + smsContent + '\'' +
                ", smsType='" + smsType + '\'' +
                ", smsStatus='" + smsStatus + '\'' +
                ", returnCode='" + returnCode + '\'' +
                ", userid='" + userid + '\'' +
                '}';
    }
}
