/*
 * Holds one answer option of a question with its score, text, ids and selection flags; getItemType
 * always returns 0, so a multi-type adapter treats every answer as one view type, and click starts
 * true.
 */
package com.sky.novel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class AnswerItem implements Serializable, MultiItemEntity {
    public int score;

    public AnswerItem(int score) {
        this.score = score;
    }

    public boolean select;

    public String answerContent;
    public String answerNum;
    public int answerId;
    public int rightAnswer;
    public boolean click = true;

    @Override
    public int getItemType() {
        return 0;
    }
}
