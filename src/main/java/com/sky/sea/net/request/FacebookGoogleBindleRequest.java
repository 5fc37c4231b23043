/*
 * Binds a third-party account to an existing user through "FacebookGoogleBindle", version "1.0",
 * storing the user id, openid, photo, nickname and authtype exactly as passed; toString prints all
 * five.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

public class FacebookGoogleBindleRequest extends AppRequest {

    private String openid;//第三方登录唯一标识
    private String photo;//头像路径
    private String nickname;//昵称
    private String authtype;//授权类型
    private String userid;

    public FacebookGoogleBindleRequest(String userid, String openid, String photo, String nickname, String authtype) {
        super("FacebookGoogleBindle", "1.0");
        this.userid = userid;
        this.openid = openid;
        this.photo = photo;
        this.nickname = nickname;
        this.authtype = authtype;
    }

    @Override
    public String toString() {
        return "FacebookGoogleLoginRequest [OpenId=" + openid + ", photo=" + photo + ", nickname=" + nickname + ", authtype=" + authtype + ", userid=" + userid +"]";
    }

}
