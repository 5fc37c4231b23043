/*
 * Calls "collectionMediaList", version "2.0", sending only the session user id read at
 * construction.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

public class CollectionMediaListReq extends AppRequest {
    public String userId = UserSession.getUserId();
    public CollectionMediaListReq() {
        super("collectionMediaList", "2.0");
    }
}
