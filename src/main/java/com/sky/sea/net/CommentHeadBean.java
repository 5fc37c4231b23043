package com.sky.sea.net;

/**
 * The title row above a block of comments in a list: type 1 = hot comments, 2 = latest comments.
 */
public class CommentHeadBean {
    private final int type;

    /**
     * The type is kept as given; values other than 1 and 2 are not rejected.
     */
    public CommentHeadBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
