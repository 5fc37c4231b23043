package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * Clears all of the user's messages.
 */
public class EmptyMessageInfoRequest extends AppRequest {
    private String userid;

    public EmptyMessageInfoRequest(String userid) {
        // Removes every message of the given user in one call.
        super("EmptyMessageInfo", "1.0");
        this.userid = userid;
    }
}
