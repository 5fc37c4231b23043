/*
 * Reports an effective-reading page through "addEffectiveReading", version "1.0"; userId is taken
 * from the session when the object is built, and the novel, chapter and page number come from the
 * caller.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

public class AddEffectiveReadingRequest extends AppRequest {
    public String userId = UserSession.getUserId();
    public String novelId;
    public String chapterId;
    public int pageNumber;

    public AddEffectiveReadingRequest(String novelId, String chapterId, int pageNumber) {
        super("addEffectiveReading", "1.0");
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.pageNumber = pageNumber;
    }
}
