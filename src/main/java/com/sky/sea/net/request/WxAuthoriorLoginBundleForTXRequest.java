/*
 * Carries the profile fields for the WxAuthoriorLoginBundleForTX call at version 1.0, plus the
 * current user id. Its toString prints each of the class's own fields.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;
import core.main.app.user.UserManager;

/**
 * <p>描述：微信登录,绑定请求类</p>
 */
public class WxAuthoriorLoginBundleForTXRequest extends BaseRequest {
    /**
     * Read once per object, after the super constructor has run. Concatenating with an empty
     * string turns the returned id into text, so later changes to the user do not reach an
     * existing request.
     */
    public String UserId  = ""+ UserManager.getUserID();
    public String OpenId;
    public String UnionId;
    public String NickName;
    public String Photo;
    public String Sex;
    public String City;
    public String Province;
    public String appchannel;

    /**
     * Stores each argument as given, with no checks, so a null stays null.
     */
    public WxAuthoriorLoginBundleForTXRequest(String openId, String unionId, String nickname, String photo, String sex, String city,
                                              String province,String appchannel) {
        super("WxAuthoriorLoginBundleForTX", "1.0");
        this.OpenId = openId;
        this.UnionId = unionId;
        this.NickName = nickname;
        this.Photo = photo;
        this.Sex = sex;
        this.City = city;
        this.Province = province;
        this.appchannel=appchannel;
    }

    @Override
    public String toString() {
        // Lists only this class's own fields and leaves out the BaseRequest part, unlike the
        // sibling request.
        return "WxAuthoriorLoginBundleForTXRequest{" +
                "UserId='" + UserId + '\'' +
                ", OpenId='" + OpenId + '\'' +
                ", UnionId='" + UnionId + '\'' +
                ", NickName='" + NickName + '\'' +
                ", Photo='" + Photo + '\'' +
                ", Sex='" + Sex + '\'' +
                ", City='" + City + '\'' +
                ", Province='" + Province + '\'' +
                ", appchannel='" + appchannel + '\'' +
                '}';
    }
}
