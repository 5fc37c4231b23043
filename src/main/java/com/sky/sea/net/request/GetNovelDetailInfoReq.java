/*
 * Builds a "getNovelDetailInfo" 1.0 request for one novel in one language, with the session user
 * id read in the constructor.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

public class GetNovelDetailInfoReq extends AppRequest {
    private String language;
    private String novelId;
    private String userId;

    public GetNovelDetailInfoReq(String language, String novelId) {
        super("getNovelDetailInfo", "1.0");
        this.language = language;
        this.novelId = novelId;
        this.userId = UserSession.getUserId();
    }

    public String getLanguage() {
        return this.language;
    }

    public String getNovelId() {
        return this.novelId;
    }

    /**
     * Language and novel id can be changed after construction, but userId keeps the value first
     * read.
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }
}
