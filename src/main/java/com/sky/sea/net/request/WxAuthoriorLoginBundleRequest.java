/*
 * Carries the profile fields plus Mobile and VCode for the WxAuthoriorLoginBundle call at version
 * 1.0. Unlike the ForTX variant, it holds no user id.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

/**
 * <p>描述：微信登录,绑定请求类</p>
 */
public class WxAuthoriorLoginBundleRequest extends BaseRequest {
    public String OpenId;
    public String UnionId;
    public String NickName;
    public String Photo;
    public String Mobile;
    public String VCode;
    public String Sex;
    public String City;
    public String Province;
    public String appchannel;

    /**
     * Mobile and VCode sit between photoUrl and sex in the argument list, so callers must keep
     * that order. The values are stored unchecked.
     */
    public WxAuthoriorLoginBundleRequest(String openId, String union_id, String nickname, String photoUrl, String mobile, String vcode, String sex, String city,
                                         String province,String appchannel) {
        super("WxAuthoriorLoginBundle", "1.0");
        this.OpenId = openId;
        this.UnionId = union_id;
        this.NickName = nickname;
        this.Photo = photoUrl;
        this.Mobile = mobile;
        this.VCode = vcode;
        this.Sex = sex;
        this.City = city;
        this.Province = province;
        this.appchannel=appchannel;
    }

    @Override
    public String toString() {
        // Besides its own fields, it prints the inherited appv and then appends the BaseRequest
        // toString.
        return "WxAuthoriorLoginBundleRequest{" +
                "OpenId='" + OpenId + '\'' +
                ", UnionId='" + UnionId + '\'' +
                ", NickName='" + NickName + '\'' +
                ", Photo='" + Photo + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", VCode='" + VCode + '\'' +
                ", Sex='" + Sex + '\'' +
                ", City='" + City + '\'' +
                ", Province='" + Province + '\'' +
                ", appchannel='" + appchannel + '\'' +
                ", appv='" + appv +
                "} " + super.toString();
    }
}
