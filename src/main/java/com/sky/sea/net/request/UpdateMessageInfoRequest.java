/*
 * Sends the UpdateMessageInfo call, version 1.0, naming the user and the one message it acts on,
 * both stored as given.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * Marks one message as read.
 */
public class UpdateMessageInfoRequest extends AppRequest {
    private String userid;
    private String messageid;

    public UpdateMessageInfoRequest(String userid, String messageid) {
        super("UpdateMessageInfo", "1.0");
        this.userid = userid;
        this.messageid = messageid;
    }
}
