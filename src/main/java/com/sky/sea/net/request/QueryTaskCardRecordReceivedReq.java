/*
 * Pages through received-card records for one task, bounded by an end time. It has the same fields
 * as the given-records request and differs only in the "queryTaskCardRecordReceived" method
 * string.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * Description:收到的记录
 */
public class QueryTaskCardRecordReceivedReq extends AppRequest {

    public String userId;

    //页码
    public int pageIndex;
    //一页条数
    public int pageSize;
    //查询截止时间
    public long endTime;
    //该记录所属活动ID
    public String taskId;

    public QueryTaskCardRecordReceivedReq(int pageIndex, int pageSize, long endTime, String taskId) {
        super("queryTaskCardRecordReceived", "1.0");

        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.endTime = endTime;
        this.taskId = taskId;
        // Captured from the session at construction, after the caller's paging values are copied.
        userId = UserSession.getUserId();
    }
}
