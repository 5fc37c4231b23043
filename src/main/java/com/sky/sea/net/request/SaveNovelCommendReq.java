/*
 * Holds a novel comment made of the novel ID, the message text and a score, all strings, under a
 * method name the caller chooses at version 1.0. The user ID is filled from the current session at
 * construction. Getters and setters let any field be read or replaced afterwards.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * 保存小说评论参数
 */
public class SaveNovelCommendReq extends AppRequest {

    private String novelId;
    private String message;
    private String novelScore;
    private String userId;

    /**
     * @param method 方法名
     * @param novelId 小说ID
     * @param message 评论内容
     * @param novelScore 评分
     */
    public SaveNovelCommendReq(String method, String novelId, String message, String novelScore) {
        super(method, "1.0");
        this.novelId = novelId;
        this.message = message;
        this.novelScore = novelScore;
        // Taken from the session when the object is built, so a later session change is not
        // reflected unless setUserId is called.
        this.userId = UserSession.getUserId();
    }

    public String getMessage() {
        return message;
    }

    public String getNovelId() {
        return novelId;
    }

    public String getNovelScore() {
        return novelScore;
    }

    public String getUserId() {
        return userId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    public void setNovelScore(String novelScore) {
        this.novelScore = novelScore;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
