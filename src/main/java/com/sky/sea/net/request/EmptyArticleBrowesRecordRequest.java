package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * Clears the user's article reading history (EmptyArticleBrowesRecord).
 */
public class EmptyArticleBrowesRecordRequest extends AppRequest {

    private String userid;

    public EmptyArticleBrowesRecordRequest(String userid) {
        // The method name must match the server's exactly, spelling included.
        super("EmptyArticleBrowesRecord", "1.0");
        this.userid = userid;
    }
}
