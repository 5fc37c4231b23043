/*
 * Parses the comment list of a vote into two lists, blue and red, each holding RedData entries for
 * one commenter. Gson maps JSON keys straight to field names in both classes, so renaming a field
 * silently stops it from being filled. The outer class can parse one object or an array; RedData
 * offers single-object parsing only.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppraiseListResponse implements Serializable {

    /**
     * Either list is null when its key is missing from the JSON, so callers must check for null
     * before iterating.
     */
    private List<RedData> blue;
    private List<RedData> red;

    /**
     * Null input and any exception thrown by Gson both yield null; the exception is only printed.
     */
    public static AppraiseListResponse getclazz(String json) {
        if (json == null)
            return null;
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, AppraiseListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<AppraiseListResponse> getclazz2(String json) {
        if (json == null)
            return null;
        try {
            Gson gson = new Gson();
            List<AppraiseListResponse> list = new ArrayList<AppraiseListResponse>();
            // The initial empty ArrayList is replaced by Gson's result; the anonymous TypeToken
            // subclass keeps the element type, so each array entry becomes an
            // AppraiseListResponse.
            list = gson.fromJson(json,
                    new TypeToken<List<AppraiseListResponse>>() {
                    }.getType());
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<RedData> getBlue() {
        return blue;
    }

    public List<RedData> getRed() {
        return red;
    }

    public void setBlue(List<RedData> blue) {
        this.blue = blue;
    }

    public void setRed(List<RedData> red) {
        this.red = red;
    }

    /**
     * One comment entry in the blue or red list. It must be Serializable because the enclosing
     * Serializable response holds lists of it, and Java serialization of the outer object reaches
     * every element.
     */
    public static class RedData implements Serializable {
        /**
         * commendId    评价id 用于点赞
         * comment      用户评论
         * dianzan      点赞量
         * sex          性别
         * state        点赞状态 0未点赞
         * userNickname 用户昵称
         * userPhoto    头像地址
         */

        private String commendId;
        private String comment;
        /**
         * Counts and states are kept as Strings: Gson turns a JSON number such as 12 into "12", so
         * callers must parse the text before doing arithmetic.
         */
        private String dianzan;
        private String dzState;
        private String sex;
        private String state;
        private String userId;
        private String userNickname;
        private String userPhoto;

        /**
         * Same null contract as the outer getclazz: null input or a parse exception gives null.
         */
        public static RedData getclazz(String json) {
            if (json == null)
                return null;
            try {
                Gson gson = new Gson();
                return gson.fromJson(json, RedData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getCommendId() {
            return commendId;
        }

        public String getComment() {
            return comment;
        }

        public String getDianzan() {
            return dianzan;
        }

        public String getDzState() {
            return dzState;
        }

        public String getSex() {
            return sex;
        }

        public String getState() {
            return state;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setCommendId(String commendId) {
            this.commendId = commendId;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setDianzan(String dianzan) {
            this.dianzan = dianzan;
        }

        public void setDzState(String dzState) {
            this.dzState = dzState;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }
    }
}
