/*
 * Holds the server's reply to saving a recommended article: the reward gold and the new
 * recommendation id, both as strings. Gson builds it from a JSON object or from an array, and both
 * parsers return null on null input or a parse failure.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 保存推荐文章的返回结果
 */

public class SaveRecommendArticleResponse implements Serializable {
    
    private String rewardGold;
    private String recommendId;
    
    /**
     * No constructor is declared, so Gson uses the implicit no-argument one before it sets the
     * fields.
     */
    public static SaveRecommendArticleResponse getclazz(String string) {
        if (string == null)
            return null;
        try {
            return new Gson().fromJson(string, SaveRecommendArticleResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    public static List<SaveRecommendArticleResponse> getclazz2(String string) {
        if (string == null)
            return null;
        try {
            Gson gson = new Gson();
            
            List<SaveRecommendArticleResponse> list = new ArrayList<SaveRecommendArticleResponse>();
            
            list = gson.fromJson(string, new TypeToken<List<SaveRecommendArticleResponse>>() {
            }.getType());
            
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    public String getRewardGold() {
        return rewardGold;
    }
    
    /**
     * Gson reads fields, not accessors, so the JSON key stays recommendId whatever this getter's
     * spelling.
     */
    public String getrecommendId() {
        return recommendId;
    }
    
    public void setRewardGold(String rewardGold) {
        this.rewardGold = rewardGold;
    }
    
    /**
     * Renaming this setter alone does not change parsing, but renaming the field does.
     */
    public void setrecommendId(String recommendId) {
        this.recommendId = recommendId;
    }
}
