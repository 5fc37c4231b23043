/*
 * Banner list reply: getclazz decodes a JSON object whose bannerItem array becomes BannerItem
 * entries, each with an image, type, extra data, jump URL and id.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class FindBannerListResponse implements Serializable {


    /**
     * Null when the reply has no bannerItem key, because Gson does not create an empty list.
     */
    public List<BannerItem> bannerItem;

    public static FindBannerListResponse getclazz(String json) {
        if (json == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            FindBannerListResponse msg = (FindBannerListResponse) gson
                    .fromJson(json, FindBannerListResponse.class);
            return msg;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public class BannerItem implements Serializable {
        public String imageUrl;
        public String type;
        public String extra;
        public String jumpurl;
        public int bannerId;
    }
}
