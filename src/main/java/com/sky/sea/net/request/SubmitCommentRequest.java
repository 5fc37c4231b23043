/*
 * Posts comment text for a user on an article as "SubmitComment" version "1.0". The content is
 * stored unchanged with no length or empty check, and toString prints it alongside the inherited
 * Method, Infversion, Key and UID.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class SubmitCommentRequest extends BaseRequest {

    public String userid;//用户identify
    public String articleid;
    public String content;

    public SubmitCommentRequest(String userid, String articleid, String content) {
        super("SubmitComment", "1.0");
        this.userid = userid;
        this.articleid = articleid;
        this.content = content;
    }

    @Override
    public String toString() {
        return "SubmitCommentRequest [userid=" + userid + ", articleid=" + articleid
                + ", content=" + content +",Method="
                + Method + ", Infversion=" + Infversion + ", Key=" + Key
                + ", UID=" + UID + "]";
    }
}
