/*
 * Holds one catalog entry parsed from JSON by Gson, which fills the private fields by matching
 * JSON keys to field names exactly, so renaming a field stops it from being filled. getclazz
 * parses a single object and getclazz2 a JSON array. Both print the stack trace and return null
 * when parsing throws, and they also return null for null input, so callers cannot tell the two
 * cases apart. The getters and setters only read and write the fields.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleTypeListResponse  implements Serializable{


    private String catalogid ;
    private String catalogname ;
    private String isLoadHotComment ;
    private String recommend ;
    private String showUrl ;

    /**
     * isItNovel has a getter but no setter. Gson still fills it by reflection, and a missing key
     * leaves it at 0.
     */
    private int isItNovel;


    private static final long serialVersionUID = 1l;
    public static ArticleTypeListResponse getclazz(String json) {

        if (null == json) {

            return null;
        }

        try {
            Gson gson = new Gson();

            return gson.fromJson(json, ArticleTypeListResponse.class);
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }

    public static List<ArticleTypeListResponse> getclazz2(String json) {
        if (null == json) {

            return null;
        }

        try {
            Gson gson = new Gson();
            List<ArticleTypeListResponse> classesList = new ArrayList<ArticleTypeListResponse>();

            // The anonymous TypeToken subclass keeps the element type
            // List<ArticleTypeListResponse> at run time. A plain List.class would lose it to
            // erasure, and Gson would then build maps instead of this class.
            classesList = gson.fromJson(json,
                    new TypeToken<List<ArticleTypeListResponse>>() {
                    }.getType());

            return classesList;
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }

    public String getCatalogid() {
        return catalogid;
    }

    public String getCatalogname() {
        return catalogname;
    }


    public int getIsItNovel() {
        return isItNovel;
    }


    public String getIsLoadHotComment() {
        return isLoadHotComment;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getShowUrl() {
        return showUrl;
    }


    public void setCatalogid(String catalogid) {
        this.catalogid = catalogid;
    }

    public void setCatalogname(String catalogname) {
        this.catalogname = catalogname;
    }

    public void setIsLoadHotComment(String isLoadHotComment) {
        this.isLoadHotComment = isLoadHotComment;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    @Override
    public String toString() {
        // Only catalogid and catalogname are printed, and every other field is left out.
        return "ArticleTypeListResponse [catalogid=" + catalogid
                + ", catalogname=" + catalogname
                + "]";
    }
    /**
     * item has no accessor, so only Gson reflection writes it, and it stays null when the JSON has
     * no item key.
     */
    private List<Item> item ;

    public class Item implements Serializable{
        public String picpath;
        public String url;

    }
}
