/*
 * Sends a user id and an image address to "EditUserPhotoOSS", version "1.0"; toString adds the
 * inherited Method, Infversion and Key fields to both values.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * 编辑头像
 */
public class EditUserPhotoOSSRequest extends AppRequest {


    private String userid;
    private String imgurl;//图片链接地址

    public EditUserPhotoOSSRequest(String userid, String imgurl) {
        super("EditUserPhotoOSS", "1.0");
        this.userid = userid;
        this.imgurl = imgurl;
    }


    @Override
    public String toString() {
        return "EditUserPhotoOSSRequest [Method=" + Method + ",Infversion=" + Infversion + ", Key=" + Key + ",userid=" + userid + ",imgurl=" + imgurl + "]";
    }

}
