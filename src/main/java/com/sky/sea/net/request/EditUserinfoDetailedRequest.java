/*
 * Updates profile details through "EditUserinfoDetailed", version "1.0", with the session user id
 * read at construction and nickname, sex and birthday from the caller.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

public class EditUserinfoDetailedRequest extends AppRequest {
    //    * userid：用户ID
    //* nickname：昵称
    //* sex: 性别
    //* birthday：生日
    private String userid = UserSession.getUserId();
    private String nickname;
    private String sex;
    private String birthday;

    public EditUserinfoDetailedRequest(String nickname, String sex, String birthday) {
        super("EditUserinfoDetailed", "1.0");
        // Null arguments become empty strings, so none of the three fields is null; e.g. (null,
        // "1", null) yields nickname "", sex "1" and birthday "".
        this.nickname = nickname == null ? "" : nickname;
        this.sex = sex == null ? "" : sex;
        this.birthday = birthday == null ? "" : birthday;
    }

    @Override
    public String toString() {
        return "EditUserinfoDetailedRequest{" +
                "userid='" + userid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", sex='" + sex + '\'' +
                ", birthday='" + birthday + '\'' +
                '}';
    }
}
