package com.sky.sea.net.response;

import iIu4e28LLL1.Lil.Iu4e28L.Lu4e28lLLL.IL1Iii;
import iIu4e28LLL1.Lil.Iu4e28L.iIu4e28LLL1_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Comment: 文章分享图片部分
 *
 */
public class GetArticleShareUrlImageitem implements Serializable {
    /**
     * Kept fixed so serialized instances stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String image;

    /**
     * Returns null for null input or when the parse throws.
     */
    public static GetArticleShareUrlImageitem getclazz(String list) {
        if (list == null)
            return null;
        try {
            iIu4e28LLL1_2 gson = new iIu4e28LLL1_2();
            GetArticleShareUrlImageitem getArticleShareUrlImageitem = gson.L丨1丨1丨I(list, GetArticleShareUrlImageitem.class);
            return getArticleShareUrlImageitem;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null on null input or parse failure; the ArrayList made first is discarded.
     */
    public static List<GetArticleShareUrlImageitem> getclazz2(String list) {
        if (list == null)
            return null;
        try {
            iIu4e28LLL1_2 gson = new iIu4e28LLL1_2();
            List<GetArticleShareUrlImageitem> getArticleShareUrlImageitems = new ArrayList<GetArticleShareUrlImageitem>();
            // The anonymous subclass preserves the generic list type.
            java.lang.reflect.Type type = new IL1Iii<List<GetArticleShareUrlImageitem>>() {
            }.getType();
            getArticleShareUrlImageitems = gson.丨il(list, type);
            return getArticleShareUrlImageitems;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String toString() {
        return "GetArticleShareUrlImageitem{" +
                "image='" + image + '\'' +
                '}';
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
