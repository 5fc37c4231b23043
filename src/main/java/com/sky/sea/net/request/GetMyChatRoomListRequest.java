/*
 * Holds the parameters for getMyChatRoomList, version 2.0: the session user id, a page index, and
 * lastPageData carried over from the previous page.
 */
package com.sky.sea.net.request;

import app.session.UserSession;
import cynoZa.BaseRequest;

public class GetMyChatRoomListRequest extends BaseRequest {
    /**
     * 注册用户登陆账号
     */
    private String userid;
    /**
     * 查询页数
     */
    private String pageIndex;
    /**
     * 上一页的分页数据
     */
    private String lastPageData;

    public GetMyChatRoomListRequest(String pageIndex, String lastPageData) {
        super("getMyChatRoomList", "2.0");
        this.userid = UserSession.getUserId();;
        this.pageIndex = pageIndex;
        this.lastPageData = lastPageData;
    }
}
