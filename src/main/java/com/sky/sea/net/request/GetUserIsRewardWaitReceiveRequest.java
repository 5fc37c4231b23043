/*
 * Builds a "getUserIsRewardWaitReceive" 2.0 request that names the asking page, with HOMEPAGE and
 * ME as the two provided position values, plus the session user id.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

public class GetUserIsRewardWaitReceiveRequest  extends AppRequest{


    private String userid = UserSession.getUserId();//用户id
    private String position;// 	请求入口来源（homePage：首页；me：我的页面）

    public static final String HOMEPAGE = "homePage";
    public static final String ME = "me";

    /**
     * position is stored without checks, so strings other than the two constants pass through.
     */
    public GetUserIsRewardWaitReceiveRequest( String position ) {
        super("getUserIsRewardWaitReceive", "2.0");
        this.position = position;
    }

    @Override
    public String toString() {
        return "ArticleTypeListRequest{" +
                ", userid='" + userid + '\'' +
                '}';
    }
}
