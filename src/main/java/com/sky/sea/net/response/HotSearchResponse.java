/*
 * Holds one article record and parses it from JSON with Gson. The static getclazz and getclazz2
 * methods turn a JSON string into one instance or into a list. Gson fills the private fields by
 * matching JSON keys to the field names, so keys such as articleid must match exactly. The nested
 * imageitem array becomes a list of ArticleListImageItemBean objects. Both parsers return null
 * instead of throwing when input is null or parsing fails, so callers must check for null.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 文章列表响应类
 */
public class HotSearchResponse implements Serializable {
    
    /**
     * Fixed at 1 so Java serialization accepts previously serialized instances; changing it makes
     * those fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field is a String, including counts such as hits and imagesnumber, so any numeric use
     * requires parsing the text first.
     */
    private String articleid;
    private String title;
    private String clickgold;
    private String createtime;
    private String platform;
    private String hits;
    private String articletagid;
    private String articletag;
    private String articletagcolor;
    private String imagesnumber;
    
    /**
     * Filled from the JSON array under the imageitem key; it stays null when that key is absent,
     * because no constructor or initializer sets it.
     */
    private List<ArticleListImageItemBean> imageitem;
    
    public HotSearchResponse() {
    }
    
    public static HotSearchResponse getclazz(String string) {
        if (string == null)
            return null;
        // Any parse error, such as malformed JSON, is printed and swallowed, so a null result
        // means either no input or unreadable input.
        try {
            return new Gson().fromJson(string, HotSearchResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    public static List<HotSearchResponse> getclazz2(String string) {
        if (string == null)
            return null;
        try {
            Gson gson = new Gson();
            
            List<HotSearchResponse> list = new ArrayList<HotSearchResponse>();
            
            // The anonymous TypeToken subclass keeps List<HotSearchResponse> available at runtime;
            // with erasure alone, Gson would build untyped maps instead of HotSearchResponse
            // elements.
            list = gson.fromJson(string, new TypeToken<List<HotSearchResponse>>() {
            }.getType());
            
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    public String getArticleid() {
        return articleid;
    }
    
    public String getArticletag() {
        return articletag;
    }
    
    public String getArticletagcolor() {
        return articletagcolor;
    }
    
    public String getArticletagid() {
        return articletagid;
    }
    
    public String getClickgold() {
        return clickgold;
    }
    
    public String getCreatetime() {
        return createtime;
    }
    
    public String getHits() {
        return hits;
    }
    
    public List<ArticleListImageItemBean> getImageitem() {
        return imageitem;
    }
    
    public String getImagesnumber() {
        return imagesnumber;
    }
    
    public String getPlatform() {
        return platform;
    }
    
    public String getTitle() {
        return title;
    }
    
    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }
    
    public void setArticletag(String articletag) {
        this.articletag = articletag;
    }
    
    public void setArticletagcolor(String articletagcolor) {
        this.articletagcolor = articletagcolor;
    }
    
    public void setArticletagid(String articletagid) {
        this.articletagid = articletagid;
    }
    
    public void setClickgold(String clickgold) {
        this.clickgold = clickgold;
    }
    
    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
    
    public void setHits(String hits) {
        this.hits = hits;
    }
    
    public void setImageitem(List<ArticleListImageItemBean> imageitem) {
        this.imageitem = imageitem;
    }
    
    public void setImagesnumber(String imagesnumber) {
        this.imagesnumber = imagesnumber;
    }
    
    /**
     * Writes the same imageitem field as setImageitem, so whichever setter runs last decides the
     * list.
     */
    public void setItem(List<ArticleListImageItemBean> item) {
        this.imageitem = item;
    }
    
    public void setPlatform(String platform) {
        this.platform = platform;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    @Override
    public String toString() {
        // The imageitem part uses the list's own toString, and the item beans define none, so each
        // shows only the default class-and-hash form.
        return "ArticleNewPageListResponse{" +
                "articleid='" + articleid + '\'' +
                ", title='" + title + '\'' +
                ", clickgold='" + clickgold + '\'' +
                ", createtime='" + createtime + '\'' +
                ", platform='" + platform + '\'' +
                ", hits='" + hits + '\'' +
                ", articletagid='" + articletagid + '\'' +
                ", articletag='" + articletag + '\'' +
                ", articletagcolor='" + articletagcolor + '\'' +
                ", imagesnumber='" + imagesnumber + '\'' +
                ", imageitem=" + imageitem +
                '}';
    }
    
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
    
    /**
     * Each object in the imageitem JSON array maps to one instance, with its image key filling the
     * image field.
     */
    public class ArticleListImageItemBean implements Serializable {
        
        private String image;
        
        public String getImage() {
            return image;
        }
        
        public void setImage(String image) {
            this.image = image;
        }
    }
}
