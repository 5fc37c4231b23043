/*
 * Carries user, novel and chapter ids to "doReading", version "1.0". The constructor sets all
 * three and each has a getter and a setter, so a caller may change any id after construction; the
 * constructor's userid parameter fills the userId field.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * 用户阅读
 */
public class DoReadingReq extends AppRequest {

    private String userId;
    private String novelId;
    private String novelChapterId;

    public DoReadingReq(String userid, String novelId, String novelChapterId) {
        super("doReading", "1.0");
        this.userId = userid;
        this.novelId = novelId;
        this.novelChapterId = novelChapterId;
    }

    public String getNovelChapterId() {
        return novelChapterId;
    }

    public String getNovelId() {
        return novelId;
    }

    public String getUserId() {
        return userId;
    }

    public void setNovelChapterId(String novelChapterId) {
        this.novelChapterId = novelChapterId;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
