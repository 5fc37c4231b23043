/*
 * Models one comment entry parsed from JSON with Gson: getclazz reads a single object and
 * getclazz2 reads a list. Both return null for null input, and both also return null when parsing
 * throws, after printing the stack trace. Callers must therefore check for null rather than expect
 * an empty result. The rest are plain accessors and a toString.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.main.app.data.type.CommentListType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：评论列表类</p>
 */
public class ArticleCommentListResponse implements Serializable {
    /**
     * Gson matches JSON keys to these field names exactly, so renaming a field stops it from being
     * filled. All values, counts included, are kept as strings.
     */
    public String commentid;
    public String nickname;
    public String photo;
    public String createtime;
    public String zannumber;
    public String content;
    public String iszan;
    public String userid;

    public static ArticleCommentListResponse getclazz(String object) {
        if (object == null) {
            return null;
        }
        ArticleCommentListResponse clm;
        try {
            // A new Gson is created on each call. Any exception, such as one from malformed JSON,
            // falls through to the null return.
            Gson gson = new Gson();
            clm = gson.fromJson(object, ArticleCommentListResponse.class);
            return clm;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<ArticleCommentListResponse> getclazz2(String object) {
        if (object == null) {
            return null;
        }
        // This empty list is either replaced by the parse result or thrown away, so a failure
        // yields null and never an empty list.
        List<ArticleCommentListResponse> clm = new ArrayList<ArticleCommentListResponse>();
        try {
            Gson gson = new Gson();
            // The target type comes from CommentListType().getType() rather than from this class
            // literal.
            clm = gson.fromJson(object,
                    new CommentListType().getType());
            return clm;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getUserid() {
        return userid;

    }

    public void setUserid(String userid) {
        this.userid = userid;

    }

    public String getCommentid() {
        return commentid;

    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;

    }

    public String getNickname() {
        return nickname;

    }

    public void setNickname(String nickname) {
        this.nickname = nickname;

    }

    public String getPhoto() {
        return photo;

    }

    public void setPhoto(String photo) {
        this.photo = photo;

    }

    public String getCreatetime() {
        return createtime;

    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;

    }

    public String getZannumber() {
        return zannumber;

    }

    public void setZannumber(String zannumber) {
        this.zannumber = zannumber;

    }

    public String getContent() {
        return content;

    }

    public void setContent(String content) {
        this.content = content;

    }

    public String getIszan() {
        return iszan;

    }

    public void setIszan(String iszan) {
        this.iszan = iszan;

    }

    /**
     * Prints every field except userid.
     */
    @Override
    public String toString() {
        return "ArticleCommentListResponse{" +
                "commentid='" + commentid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", photo='" + photo + '\'' +
                ", createtime='" + createtime + '\'' +
                ", zannumber='" + zannumber + '\'' +
                ", content='" + content + '\'' +
                ", iszan='" + iszan + '\'' +
                '}';
    }
}
