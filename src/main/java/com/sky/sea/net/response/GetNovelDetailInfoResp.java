/*
 * Maps the novel detail reply: the novel itself, rating and review data, the latest and last-read
 * chapters, collect and rating flags, the chapter list, tags, and share and reward settings. It
 * only stores values and has no JSON helpers; vipTime, shareSwitch, labelList, whetherToReward and
 * novelGold are public without accessors, so code reads them directly.
 */
package com.sky.sea.net.response;

import com.sky.novel.bean.ArticleTag;
import com.sky.novel.bean.ChapterBean;
import com.sky.novel.bean.NovelBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetNovelDetailInfoResp implements Serializable {
    /**
     * setNovelInfo stores the reference passed in, so changes made through the returned NovelBean
     * are seen by every holder of this response.
     */
    private NovelBean novelInfo;
    private String commendContent;
    private String commendTime;
    /**
     * commendPerson and novelScore are ints while averageScore is a string, so combining them
     * needs conversion on the caller's side.
     */
    private int commendPerson;
    private int novelScore;
    private String averageScore;//评分
    private String lastChapterTitle;
    /**
     * Chapter number kept as text here, whereas GetLastTimeReadFlagResp keeps its chapterNo as an
     * int.
     */
    private String lastChapterNo;
    private String historyChapterId;
    private int isCommendNovel;//是否已评分0=未评分，1=已评分
    public String vipTime;
    private String isCollect; //收藏标示 0 未收藏 1已收藏
    /**
     * Starts as an empty list, so a bean built with the default constructor returns an empty list
     * from getChapterList until setChapterList replaces it; setChapterList(null) makes the getter
     * return null.
     */
    private List<ChapterBean> chapterList=new ArrayList<ChapterBean>();

    public int shareSwitch;//分享开关 0 关 1开

    public List<ArticleTag> labelList;//标签列表

    public int whetherToReward;//是否可打赏

    public String novelGold;//小说打赏金额

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getCommendContent() {
        return commendContent;
    }
    public String getCommendTime() {
        return commendTime;
    }
    public int getCommendPerson() {
        return commendPerson;
    }
    public int getNovelScore() {
        return novelScore;
    }
    public String getLastChapterTitle() {
        return lastChapterTitle;
    }
    public String getLastChapterNo() {
        return lastChapterNo;
    }
    public String getHistoryChapterId() {
        return historyChapterId;
    }
    public int getIsCommendNovel() {
        return isCommendNovel;
    }
    public void setCommendContent(String commendContent) {
        this.commendContent = commendContent;
    }
    public void setCommendTime(String commendTime) {
        this.commendTime = commendTime;
    }
    public void setCommendPerson(int commendPerson) {
        this.commendPerson = commendPerson;
    }
    public void setNovelScore(int novelScore) {
        this.novelScore = novelScore;
    }
    public void setLastChapterTitle(String lastChapterTitle) {
        this.lastChapterTitle = lastChapterTitle;
    }
    public void setLastChapterNo(String lastChapterNo) {
        this.lastChapterNo = lastChapterNo;
    }
    public void setHistoryChapterId(String historyChapterId) {
        this.historyChapterId = historyChapterId;
    }
    public void setIsCommendNovel(int isCommendNovel) {
        this.isCommendNovel = isCommendNovel;
    }
    public NovelBean getNovelInfo() {
        return novelInfo;
    }
    public List<ChapterBean> getChapterList() {
        return chapterList;
    }
    public void setNovelInfo(NovelBean novelInfo) {
        this.novelInfo = novelInfo;
    }
    public void setChapterList(List<ChapterBean> chapterList) {
        this.chapterList = chapterList;
    }
    public String getAverageScore() {
        return averageScore;
    }
    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
    }
}
