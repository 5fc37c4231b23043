package com.sky.sea.net;

/**
 * 弹窗的类型
 *      NOVEL:跳到小说
 *
 */
public enum DialogType {
    /**
     * The only dialog type so far; a new target needs a new constant here.
     */
    NOVEL,
    /** Article reading history. */
    ARTICLE,
    /** Topic browsing history. */
    TOPIC,
    /** Topic post (view point) browsing history. */
    POINTVIEW,
    /** Topic and topic post browsing history together. */
    POINTVIEWANDTopic;
}
