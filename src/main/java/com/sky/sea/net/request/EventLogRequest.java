/*
 * Builds an event log entry whose method name the caller chooses, with version "2.0". The user id
 * is fixed in the constructor; topic, comment and the four time strings start null and are set
 * only through the setters, in any order.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import android.text.TextUtils;

import cynoZa.AppRequest;

/**
 * 事件日志
 *
 */

public class EventLogRequest extends AppRequest {
    public String userid;//用户ID
    public String topicId;//话题ID
    public String commentId;//评论ID
    public String enterTime;//进入时间
    public String clickTime;//点击详情时间
    public String finishTime;//结束详情时间
    public String readTime;//阅读时间

    public EventLogRequest(String method) {
        super(method, "2.0");
        // TextUtils.isEmpty treats null and "" alike, so a missing session id is stored as "0",
        // while an id "42" stays "42".
        this.userid =  TextUtils.isEmpty(UserSession.getUserId()) ? "0" : UserSession.getUserId();
    }

    public void setClickTime(String clickTime) {
        this.clickTime = clickTime;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setEnterTime(String enterTime) {
        this.enterTime = enterTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }


    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }
    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

}
