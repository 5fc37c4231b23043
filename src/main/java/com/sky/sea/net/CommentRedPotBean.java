/*
 * Carries two flags as strings, one for comments and one for replies. The constructor sets both,
 * and each has its own getter and setter.
 */
package com.sky.sea.net;

public class CommentRedPotBean {
    /**
     * The flags are strings rather than booleans, so callers compare text values, and either flag
     * is null if the constructor was given null.
     */
    private String isShowRedHotCommcnd;//是否显示评论红点
    private String isShowRedHotReplyCommcnd;//是否显示回复评论红点

    public CommentRedPotBean(String isShowRedHotCommcnd, String isShowRedHotReplyCommcnd) {
        this.isShowRedHotCommcnd = isShowRedHotCommcnd;
        this.isShowRedHotReplyCommcnd = isShowRedHotReplyCommcnd;
    }

    public String getIsShowRedHotCommcnd() {
        return isShowRedHotCommcnd;
    }

    public void setIsShowRedHotCommcnd(String isShowRedHotCommcnd) {
        this.isShowRedHotCommcnd = isShowRedHotCommcnd;
    }

    public String getIsShowRedHotReplyCommcnd() {
        return isShowRedHotReplyCommcnd;
    }

    public void setIsShowRedHotReplyCommcnd(String isShowRedHotReplyCommcnd) {
        this.isShowRedHotReplyCommcnd = isShowRedHotReplyCommcnd;
    }
}
