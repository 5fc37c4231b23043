/*
 * Records a reading event for a novel chapter under method saveReadRecord at version 1.0. The
 * constructor takes the novel and chapter IDs, the chapter number and a record type, and fills the
 * user ID from the session. The public actionType stays at 0 until a caller assigns it.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * 保存阅读记录
 */
public class SaveReadRecordReq extends AppRequest {

    public int actionType;
    private String novelId;
    private String novelChapterId;
    private String recordType;
    /**
     * Captured once in the constructor. No setter exists, so it keeps the value read at
     * construction.
     */
    private String userId;//默认读取当前用户信息中的userid
    /**
     * Stored as an int, unlike the string chapter ID, and has no accessor.
     */
    private int novelChapterNo;

    /**
     * @param novelId 小说ID
     * @param novelChapterId 小说章节ID
     * @param novelChapterNo 小说章节号数
     * @param recordType 阅读记录类型
     */
    public SaveReadRecordReq(String novelId, String novelChapterId, int novelChapterNo, String recordType) {
        super("saveReadRecord", "1.0");
        this.novelId = novelId;
        this.novelChapterId = novelChapterId;
        this.recordType = recordType;
        this.userId = UserSession.getUserId();
        this.novelChapterNo = novelChapterNo;
    }

    public String getNovelChapterId() {
        return novelChapterId;
    }

    public String getNovelId() {
        return novelId;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setNovelChapterId(String novelChapterId) {
        this.novelChapterId = novelChapterId;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }
}
