package com.common.core.util;

/**
 * Request codes of screens started for a result.
 */
public class RequestCodes {
    /** The page an article's "read the whole article" opened has closed. */
    public static final int ARTICLE_SHOW_ALL = 1101;
    /** The nickname page has closed. */
    public static final int MODIFY_NICKNAME = 1102;
}
