/*
 * Sends authonId and option to "collectionMedia", version "2.0", with the session user id captured
 * when the object is created; option is passed through unchecked.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

public class CollectionMediaReq extends AppRequest {
    public int authonId;
    public String userId = UserSession.getUserId();
    public int option;

    public CollectionMediaReq(int authonId, int option) {
        super("collectionMedia", "2.0");
        this.authonId = authonId;
        this.option = option;
    }
}
