package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

import java.util.List;

/**
 * Request for appUserUploadImg: pictures (data URIs) to put into an article's text; the answer gives
 * the stored picture's address.
 */
public class AppUserUploadImgRequest extends BaseRequest {
    /**
     * The user id is read from the session when the request is built, not when it is sent.
     */
    private String userid = UserSession.getUserId();
    private List<String> imgurlitem;

    public AppUserUploadImgRequest(List<String> imgurlitem) {
        super("appUserUploadImg", "1.0");
        this.imgurlitem = imgurlitem;
    }
}
