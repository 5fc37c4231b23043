/*
 * Sends a user's new intro text as "UpdateUserIntro" version "1.0". The text is stored as given,
 * so an empty string or null stays as it is, and toString also prints the inherited Method,
 * Infversion, Key and UID.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class UpdateUserIntroRequest extends BaseRequest {

    public String userid;//用户identify

    public String intro;//介绍

    public UpdateUserIntroRequest(String userid,String intro) {
        super("UpdateUserIntro", "1.0");
        this.userid = userid;
        this.intro = intro;


    }

    @Override
    public String toString() {
        return "UpdateUserIntroRequest [userid=" + userid + ", intro="
                + intro + ", Method=" + Method
                + ", Infversion=" + Infversion + ", Key=" + Key
                + ", UID=" + UID + "]";
    }
}
