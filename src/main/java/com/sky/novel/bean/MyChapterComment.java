/*
 * Holds one paragraph comment on a chapter, together with the novel, chapter and commenter details
 * shown with it, and is Serializable so it can be passed whole. Every setter assigns one field and
 * returns this, so values can be chained, as in new
 * MyChapterComment().setNovelId(5).setChapterId(12L). All fields are also public and can be set
 * directly. No setter checks or derives anything, so isPick, pickNum and lastClickTime change only
 * when each is written.
 */
package com.sky.novel.bean;

import java.io.Serializable;

public class MyChapterComment implements Serializable {
    //章节段落评论
    public int commendId;   //评论id
    public int commendUserId; //评论用户id
    public String chapterContent;//章节内容
    /**
     * chapterId is a long while novelId and commendId are ints, so the matching setters take those
     * exact types.
     */
    public long chapterId; //章节id
    public String commendTime;
    public int novelId; //小说id
    public String commendPic;
    public String novelName; //小说名称
    public String commendContent; //评论内容
    public String commendNickName; //评论用户昵称
    /**
     * Unlike the int paragraphId of NovelBean and Paragraph, this id is a String, and it has no
     * getter or setter, so callers read and write the field itself.
     */
    public String paragraphId; //段落id
    public int isPick; //是否点赞：1点赞，0未点赞
    public long lastClickTime;
    /**
     * Nothing here links pickNum to isPick; setting isPick to 1 leaves pickNum as it was.
     */
    public int pickNum;
    public String novelPhoto;

    public String getChapterContent() {
        return chapterContent;
    }

    /**
     * Returns this so calls can be chained, and the same holds for every setter below.
     */
    public MyChapterComment setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
        return this;
    }

    public String getCommendNickName() {
        return commendNickName;
    }

    public MyChapterComment setCommendNickName(String commendNickName) {
        this.commendNickName = commendNickName;
        return this;
    }

    public String getCommendPic() {
        return commendPic;
    }

    public MyChapterComment setCommendPic(String commendPic) {
        this.commendPic = commendPic;
        return this;
    }

    public String getNovelPhoto() {
        return novelPhoto;
    }

    public MyChapterComment setNovelPhoto(String novelPhoto) {
        this.novelPhoto = novelPhoto;
        return this;
    }

    public String getCommendContent() {
        return commendContent;
    }

    public MyChapterComment setCommendContent(String commendContent) {
        this.commendContent = commendContent;
        return this;
    }

    public long getChapterId() {
        return chapterId;
    }

    public MyChapterComment setChapterId(long chapterId) {
        this.chapterId = chapterId;
        return this;
    }

    public String getCommendTime() {
        return commendTime;
    }

    public MyChapterComment setCommendTime(String commendTime) {
        this.commendTime = commendTime;
        return this;
    }

    public int getNovelId() {
        return novelId;
    }

    public MyChapterComment setNovelId(int novelId) {
        this.novelId = novelId;
        return this;
    }

    public String getNovelName() {
        return novelName;
    }

    public MyChapterComment setNovelName(String novelName) {
        this.novelName = novelName;
        return this;
    }

    public int getCommendId() {
        return commendId;
    }

    public MyChapterComment setCommendId(int commendId) {
        this.commendId = commendId;
        return this;
    }

    public int getCommendUserId() {
        return commendUserId;
    }

    public MyChapterComment setCommendUserId(int commendUserId) {
        this.commendUserId = commendUserId;
        return this;
    }

    public int getIsPick() {
        return isPick;
    }

    public MyChapterComment setIsPick(int isPick) {
        this.isPick = isPick;
        return this;
    }

    public long getLastClickTime() {
        return lastClickTime;
    }

    public MyChapterComment setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
        return this;
    }

    public int getPickNum() {
        return pickNum;
    }

    public MyChapterComment setPickNum(int pickNum) {
        this.pickNum = pickNum;
        return this;
    }
}
