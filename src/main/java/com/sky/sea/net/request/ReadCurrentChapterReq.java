/*
 * Reports the chapter a user is reading in a novel, under "readCurrentChapter" version "2.0". The
 * three constructors fill different subsets of fields. The three-argument one sets only user,
 * novel and chapter. The seven-argument one adds thisChapter and allChapter. The five-argument one
 * adds novelChapterId and the answer flag. A field a constructor skips stays null, or 0 for
 * isAnswerQuestion.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * 阅读当前章节
 */
public class ReadCurrentChapterReq extends AppRequest {

    private String userId;
    private String novelId;
    //是否答题 0否，1是
    private int isAnswerQuestion;
    /**
     * Public and without accessors. Only the five-argument constructor assigns it.
     */
    public String novelChapterId;

    private String chapterNo;
    private String thisChapter;
    private String allChapter;


    public ReadCurrentChapterReq(String userId, String novelId, String chapterId) {
        super("readCurrentChapter", "2.0");
        this.userId = userId;
        this.novelId = novelId;
        // The chapterId argument is stored in chapterNo, since there is no separate chapter id
        // field.
        this.chapterNo = chapterId;
    }



    // the first two arguments are not used
    public ReadCurrentChapterReq(String evation, String token, String userId, String novelId, String chapterNo,
            String thisChapter, String allChapter) {
        super("readCurrentChapter", "2.0");
        this.userId = userId;
        this.novelId = novelId;
        this.chapterNo = chapterNo;
        this.thisChapter = thisChapter;
        this.allChapter = allChapter;
    }

    public ReadCurrentChapterReq(String userId, String novelId, String chapterNo, String novelChapterId ,int isAnswerQuestion) {
        super("readCurrentChapter", "2.0");
        this.userId = userId;
        this.novelId = novelId;
        this.chapterNo = chapterNo;
        this.isAnswerQuestion = isAnswerQuestion;
        this.novelChapterId = novelChapterId;
    }

    public String getAllChapter() {
        return allChapter;
    }

    /**
     * An alias of getChapterNo, as both read chapterNo. After new ReadCurrentChapterReq("u", "n",
     * "5"), both getters return "5".
     */
    public String getChapterId() {
        return chapterNo;
    }

    public String getChapterNo() {
        return chapterNo;
    }

    public String getNovelId() {
        return novelId;
    }

    public String getThisChapter() {
        return thisChapter;
    }

    public String getUserId() {
        return userId;
    }

    public void setAllChapter(String allChapter) {
        this.allChapter = allChapter;
    }

    /**
     * Writes chapterNo, so it also changes what getChapterNo returns. The two setters overwrite
     * the same value.
     */
    public void setChapterId(String chapterId) {
        this.chapterNo = chapterId;
    }

    public void setChapterNo(String chapterNo) {
        this.chapterNo = chapterNo;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    public void setThisChapter(String thisChapter) {
        this.thisChapter = thisChapter;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
