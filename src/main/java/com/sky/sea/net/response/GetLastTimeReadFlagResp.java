/*
 * Holds where the reader last stopped in one novel, as the server returns it: the novel id, title,
 * cover, the chapter number reached and that chapter's id, plus a collection flag. It is a plain
 * Serializable bean with no parsing helpers, so whatever deserializes it fills the fields.
 */
package com.sky.sea.net.response;

import java.io.Serializable;

public class GetLastTimeReadFlagResp implements Serializable {
    private String collect;//小说收藏
    private int novelId;//小说id
    private String name;//小说名称
    /**
     * This is a position number, while novelChapterId below identifies the chapter record; the two
     * are stored and set independently.
     */
    private int chapterNo;//章节编号（进度）
    private String photo;//小说封面
    private int novelChapterId; //小说章节id
    public String getCollect() {
        return collect;
    }
    public int getNovelId() {
        return novelId;
    }
    public String getName() {
        return name;
    }
    public int getChapterNo() {
        return chapterNo;
    }
    public String getPhoto() {
        return photo;
    }
    public void setCollect(String collect) {
        this.collect = collect;
    }
    public void setNovelId(int novelId) {
        this.novelId = novelId;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setChapterNo(int chapterNo) {
        this.chapterNo = chapterNo;
    }
    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getNovelChapterId() {
        return novelChapterId;
    }

    public void setNovelChapterId(int novelChapterId) {
        this.novelChapterId = novelChapterId;
    }
}
