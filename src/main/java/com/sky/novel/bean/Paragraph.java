/*
 * Represents one paragraph of a chapter, identified by paragraphId, with its text, its position
 * and the latest comment on it. Instances are built from an id alone and filled in through
 * setters, and equality depends only on paragraphId.
 */
package com.sky.novel.bean;

import java.io.Serializable;

/**
 * 段落
 */
public class Paragraph implements Serializable {

    private int paragraphId;

    private int chapterId;

    private String paragraphContent;

    /**
     * Starts as an empty string, so getLastComment returns "" rather than null until it is set.
     */
    public String lastComment = "";

    private int paragraphNo;

    private int correctionNum;

    public Paragraph(int paragraphId) {
        this.paragraphId = paragraphId;
    }

    /**
     * Unlike the other setters it returns this, so it can be chained after the constructor, e.g.
     * new Paragraph(7).setLastComment(text).
     */
    public Paragraph setLastComment(String lastComment) {
        this.lastComment = lastComment;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof Paragraph)) {
            return false;
        }
        // Paragraphs with the same id are equal even when their content or chapterId differ.
        return paragraphId != ((Paragraph) obj).paragraphId ? false : true;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public String getLastComment() {
        return lastComment;
    }

    public String getParagraphContent() {
        return paragraphContent;
    }

    public void setParagraphContent(String paragraphContent) {
        this.paragraphContent = paragraphContent;
    }

    public int getParagraphId() {
        return paragraphId;
    }

    public void setParagraphId(int paragraphId) {
        this.paragraphId = paragraphId;
    }

    public int getParagraphNo() {
        return paragraphNo;
    }

    public void setParagraphNo(int paragraphNo) {
        this.paragraphNo = paragraphNo;
    }

    public int getCorrectionNum() {
        return 0;
    }

    public void setCorrectionNum(int correctionNum) {
        this.correctionNum = correctionNum;
    }

}
