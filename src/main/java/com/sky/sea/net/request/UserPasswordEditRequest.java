/*
 * Changes a user's password under userPasswordEdit at version 1.0, sending the user ID, the old
 * password and the new password. Here the user ID comes from the caller, not from the session.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * 修改密码
 */
public class UserPasswordEditRequest extends AppRequest {
    private String userid;// 用户ID
    private String oldpassword;// 旧密码
    private String password;// 新密码


    public UserPasswordEditRequest(String userid, String oldpassword, String password) {
        super("userPasswordEdit", "1.0");
        this.userid = userid;
        this.oldpassword = oldpassword;
        this.password = password;
    }

    @Override
    public String toString() {
        return "UserPasswordEditRequest{" +
                "userid='" + userid + '\'' +
                "oldpassword='" + oldpassword + '\'' +
                "password='" + password + '\'' +
                "}";
    }
}
