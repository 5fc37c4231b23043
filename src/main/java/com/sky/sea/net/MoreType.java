package com.sky.sea.net;

/**
 * The action taken from an article's "more" popup, carried by ArticleRemoveBean.
 */
public enum MoreType {
    /**
     * The declaration order here fixes each value's ordinal().
     */
    NOT_INTERESTED,
    COPY_LINK,
    COMPLAINT
}
