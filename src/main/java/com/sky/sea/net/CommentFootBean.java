package com.sky.sea.net;

/**
 * The row under a block of comments in a list ("see more comments"); type 1 = under the hot
 * comments, 0 = the end of a comment list.
 */
public class CommentFootBean {
    private final int type;

    /**
     * With no type given, the row marks the end of a comment list.
     */
    public CommentFootBean() {
        this(0);
    }

    public CommentFootBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
