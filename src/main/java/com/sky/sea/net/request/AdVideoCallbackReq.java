/*
 * Carries the user, novel and chapter of an ad video callback to method "adVideoCallback", version
 * "1.0". The three string ids can be read and replaced after construction through the getters and
 * setters, while advertiseType is set only by the constructor.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * 广告回调请求参数bean
 *
 */
public class AdVideoCallbackReq extends AppRequest {

    private String userId;
    private String novelId;
    private String chapterNo;
    private int advertiseType;

    public AdVideoCallbackReq(String userId, String novelId, String chapterNo,int advertiseType) {
        super("adVideoCallback", "1.0");
        this.userId = userId;
        this.novelId = novelId;
        this.chapterNo = chapterNo;
        this.advertiseType =advertiseType;
    }

    public String getChapterNo() {
        return chapterNo;
    }

    public String getNovelId() {
        return novelId;
    }

    public String getUserId() {
        return userId;
    }

    public void setChapterNo(String chapterNo) {
        this.chapterNo = chapterNo;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
