/*
 * Serializable pair of an add flag and an article id, both fixed by the constructor since the
 * class has no setters.
 */
package com.sky.sea.net;

import java.io.Serializable;

public class CommentEventBean implements Serializable {

    private boolean isAdd;

    public String getArticleId() {
        return articleId;
    }

    private String articleId;

    public CommentEventBean(boolean isAdd, String articleId) {
        this.isAdd = isAdd;
        this.articleId = articleId;
    }

    public boolean isAdd() {
        return isAdd;
    }

}
