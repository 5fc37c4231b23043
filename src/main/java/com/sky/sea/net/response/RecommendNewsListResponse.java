/*
 * Models one entry of a user-recommended article list, with every field kept as a string: article
 * id and title, a theme-article flag, a title, the commenter's nickname, the comment text, a photo
 * and a jump type. Gson fills it from a JSON object through getclazz or from a JSON array through
 * getclazz2. Each parser gives null for null input or a parse exception. After that, the getters
 * and setters only read and replace the fields.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 显示用户推荐的文章的列表
 */

public class RecommendNewsListResponse implements Serializable {
    
    /**
     * Each field name is also the JSON key Gson reads, so renaming a field changes which key it is
     * taken from.
     */
    private String articleId;
    private String isThemeArticle;
    private String title;
    private String nickName;
    private String commentContent;
    private String photo;
    private String articleTitle;
    
    /**
     * Kept as a string like the other fields, so callers compare or parse its value themselves.
     */
    private String jumpType;
    
    public RecommendNewsListResponse() {
    }
    
    public static RecommendNewsListResponse getclazz(String string) {
        if (string == null)
            return null;
        try {
            // Mismatched JSON, such as an array where an object is expected, throws inside Gson
            // and ends as null here.
            return new Gson().fromJson(string, RecommendNewsListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    public static List<RecommendNewsListResponse> getclazz2(String string) {
        if (string == null)
            return null;
        try {
            Gson gson = new Gson();
            
            List<RecommendNewsListResponse> list = new ArrayList<RecommendNewsListResponse>();
            
            // The list returned is the one Gson builds from the JSON array, and a JSON null
            // element becomes a null entry in it.
            list = gson.fromJson(string, new TypeToken<List<RecommendNewsListResponse>>() {
            }.getType());
            
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    public String getArticleId() {
        return articleId;
    }
    
    public String getArticleTitle() {
        return articleTitle;
    }
    
    public String getCommentContent() {
        return commentContent;
    }
    
    public String getIsThemeArticle() {
        return isThemeArticle;
    }
    
    public String getJumpType() {
        return jumpType;
    }
    
    public String getNickName() {
        return nickName;
    }
    
    public String getPhoto() {
        return photo;
    }
    
    public String getTitle() {
        return title;
    }
    
    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
    
    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }
    
    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }
    
    public void setIsThemeArticle(String isThemeArticle) {
        this.isThemeArticle = isThemeArticle;
    }
    
    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }
    
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    
    public void setPhoto(String photo) {
        this.photo = photo;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
}
