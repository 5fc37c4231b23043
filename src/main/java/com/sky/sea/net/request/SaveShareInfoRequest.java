package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * Records that the user shared an article through a channel (SaveShareInfo).
 */
public class SaveShareInfoRequest extends AppRequest {

    private String userid;
    private String articleid;
    private String shareorigin;

    /**
     * shareorigin names the channel used; all three values are sent as given, unchecked.
     */
    public SaveShareInfoRequest(String userid, String articleid, String shareorigin) {
        super("SaveShareInfo", "1.0");
        this.userid = userid;
        this.articleid = articleid;
        this.shareorigin = shareorigin;
    }
}
