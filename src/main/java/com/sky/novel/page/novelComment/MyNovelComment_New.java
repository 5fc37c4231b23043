/*
 * Serializable holder for a novel's comment summary: the list of ArticleCommentResponse items, the
 * number of commenters, a comment time, the average score as a string and an integer score, plus
 * public author fields (id, photo, pen name, home page flag, book and comment counts) that have no
 * accessors.
 */
package com.sky.novel.page.novelComment;

import com.sky.sea.net.response.ArticleCommentResponse;

import java.io.Serializable;
import java.util.List;

public class MyNovelComment_New implements Serializable {

    private List<ArticleCommentResponse> commendList;
    private int commendPerson;
    //评论时间
    private String commendTime;
    //评分
    private String averageScore;
    private int novelScore;
    /**
     * Starts as an empty string rather than null, so getName returns "" until setName is called.
     */
    private String name = "";

    public int authonId;
    public String authonIdPhoto;
    public String penName;
    //是否有个人主页
    public int authonIsHomePage;

    public int authonShow;

    public int focusOn;
    //  书籍数
    public int workSum;
    //评论数量
    public int commentCount;

    public int getCommendPerson() {
        return commendPerson;
    }

    public void setCommendPerson(int commendPerson) {
        this.commendPerson = commendPerson;
    }

    public String getCommendTime() {
        return commendTime;
    }

    public void setCommendTime(String commendTime) {
        this.commendTime = commendTime;
    }

    public String getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
    }

    public int getNovelScore() {
        return novelScore;
    }

    public void setNovelScore(int novelScore) {
        this.novelScore = novelScore;
    }

    public List<ArticleCommentResponse> getCommendList() {
        return commendList;
    }

    public void setCommendList(List<ArticleCommentResponse> commendList) {
        this.commendList = commendList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
