package com.sky.sea.net;

/**
 * Asks the hot tab (on the event bus) to show one of its pages: name "1" the last page, any other
 * the one before it.
 */
public class HotArticlePageBean {
    private final String name;

    /**
     * Only the exact string "1" asks for the last page; any other name, null included, asks for
     * the previous one.
     */
    public HotArticlePageBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
