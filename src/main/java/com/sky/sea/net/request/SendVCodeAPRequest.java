/*
 * Takes no arguments: the "SendVCodeAP" version "1.0" request fills userid from UserManager when
 * created, so it holds whichever user is current at that moment.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;
import core.main.app.user.UserManager;

public class SendVCodeAPRequest extends BaseRequest {
    public String userid = "" + UserManager.getUserID();

    public SendVCodeAPRequest() {
        super("SendVCodeAP", "1.0");
    }

    @Override
    public String toString() {
        return "SendVCodeAPRequest{" +
                "userid='" + userid + '\'' +
                "} " + super.toString();
    }
}
