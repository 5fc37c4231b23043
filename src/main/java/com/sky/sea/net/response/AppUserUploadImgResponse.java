/*
 * Reads the JSON reply of an image upload, which carries the returned file path, into one object
 * or a list of them with Gson.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppUserUploadImgResponse implements Serializable {


    /**
     * imgUrl : 上传返回的文件路径
     */

    private String imgUrl;

    /**
     * Null input and any exception from Gson both give null; the exception is only printed, so
     * callers cannot tell the two cases apart.
     */
    public static AppUserUploadImgResponse getclazz(String json) {
        if (json == null)
            return null;
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, AppUserUploadImgResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<AppUserUploadImgResponse> getclazz2(String json) {
        if (json == null)
            return null;
        try {
            Gson gson = new Gson();
            List<AppUserUploadImgResponse> list = new ArrayList<AppUserUploadImgResponse>();
            // The anonymous TypeToken subclass keeps the List element type at run time, so Gson
            // builds AppUserUploadImgResponse elements rather than maps.
            list = gson.fromJson(json,
                    new TypeToken<List<AppUserUploadImgResponse>>() {
                    }.getType());
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
