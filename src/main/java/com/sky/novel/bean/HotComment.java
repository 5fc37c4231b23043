/*
 * Holds one comment entry with author, reply, novel and paragraph data, plus the pick state in
 * isPick and pickNum and a lastClickTime value. Most fields are public and also have getters and
 * setters that only read or write them. novelPhoto and lastClickTime are private, so code outside
 * reaches those two only through their accessors. paragraphContent, paragraphId, chapterId, isPick
 * and commentType have no accessors and are used directly.
 */
package com.sky.novel.bean;

import java.io.Serializable;

public class HotComment implements Serializable {
    public int authonId;
    public int authonIsHomePage;
    public int authonIsReply;
    public String commendContent;
    public int commendId;
    public String commendNickName;
    public String commendPic;
    public String commendTime;
    public String novelName;
    /**
     * Private unlike its neighbours, so outside code reads and writes it only through
     * getNovelPhoto and setNovelPhoto.
     */
    private String novelPhoto;
    public String penName;
    public String photo;
    public String replyContent;
    public String replyTime;
    public int commendUserId;
    public int novelScore;
    public int pickNum;
    public int novelId;
    public int sex;
    /**
     * Read and written directly; no method here ties it to pickNum, so code that flips it must
     * update the count itself.
     */
    public boolean isPick;
    /**
     * Starts at 0; only setLastClickTime changes it, so its unit and meaning come from the callers
     * that set it.
     */
    private long lastClickTime;
    public String paragraphContent;
    public String paragraphId;
    /**
     * Declared long while novelId is an int, so chapter ids above Integer.MAX_VALUE fit here but a
     * novel id of that size would not.
     */
    public long chapterId;
    /**
     * Starts as "novel" for every new instance; any other type has to be assigned after
     * construction.
     */
    public String commentType = "novel";


    /**
     * The accessors from here down only read or write their field with no checks; setters accept
     * null strings and any int, including 0 or negative ids.
     */
    public int getAuthonId() {
        return authonId;
    }

    public int getAuthonIsHomePage() {
        return authonIsHomePage;
    }

    public int getAuthonIsReply() {
        return authonIsReply;
    }

    public String getCommendContent() {
        return commendContent;
    }

    public int getCommendId() {
        return commendId;
    }

    public String getCommendNickName() {
        return commendNickName;
    }

    public String getCommendPic() {
        return commendPic;
    }

    public String getCommendTime() {
        return commendTime;
    }

    public int getCommendUserId() {
        return commendUserId;
    }

    public long getLastClickTime() {
        return lastClickTime;
    }

    public int getNovelId() {
        return novelId;
    }

    public String getNovelName() {
        return novelName;
    }

    public String getNovelPhoto() {
        return novelPhoto;
    }

    public int getNovelScore() {
        return novelScore;
    }

    public String getPenName() {
        return penName;
    }

    public String getPhoto() {
        return photo;
    }

    public int getPickNum() {
        return pickNum;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public int getSex() {
        return sex;
    }

    public void setAuthonId(int authonId) {
        this.authonId = authonId;
    }

    public void setAuthonIsHomePage(int authonIsHomePage) {
        this.authonIsHomePage = authonIsHomePage;
    }

    public void setAuthonIsReply(int authonIsReply) {
        this.authonIsReply = authonIsReply;
    }

    public void setCommendContent(String commendContent) {
        this.commendContent = commendContent;
    }

    public void setCommendId(int commendId) {
        this.commendId = commendId;
    }

    public void setCommendNickName(String commendNickName) {
        this.commendNickName = commendNickName;
    }

    public void setCommendPic(String commendPic) {
        this.commendPic = commendPic;
    }

    public void setCommendTime(String commendTime) {
        this.commendTime = commendTime;
    }

    public void setCommendUserId(int commendUserId) {
        this.commendUserId = commendUserId;
    }

    public void setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
    }

    public void setNovelId(int novelId) {
        this.novelId = novelId;
    }

    public void setNovelName(String novelName) {
        this.novelName = novelName;
    }

    public void setNovelPhoto(String novelPhoto) {
        this.novelPhoto = novelPhoto;
    }

    public void setNovelScore(int novelScore) {
        this.novelScore = novelScore;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPickNum(int pickNum) {
        this.pickNum = pickNum;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
