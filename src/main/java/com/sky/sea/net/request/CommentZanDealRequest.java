/*
 * Carries user, comment and flag values for a "CommentZanDeal" call at version "1.0". The
 * constructor checks none of them, so the flag is stored as whatever string the caller passes.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class CommentZanDealRequest extends BaseRequest {

    public String userid;
    public String commentid;
    public String flag;

    public CommentZanDealRequest(String userid, String commentid, String flag) {
        super("CommentZanDeal", "1.0");
        this.userid = userid;
        this.commentid = commentid;
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "UserArticleFavoritesDealRequest [userid=" + userid + ", commentid="
                + commentid + ", flag=" + flag + ",Method=" + Method
                + ", Infversion=" + Infversion + ", Key=" + Key + ", UID="
                + UID + "]";
    }
}
