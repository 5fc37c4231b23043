/*
 * Describes an article label with colour, id, name and displayStyle; the FILL and NO_FILL
 * constants give the two style values.
 */
package com.sky.novel.bean;

import java.io.Serializable;

public class ArticleTag implements Serializable {
    /**
     * 填充
     */
    public static final int FILL = 1;
    /**
     * 无填充
     */
    public static final int NO_FILL = 2;

    public String labalColor;
    public int labelId;
    public String labelName;
    public int displayStyle;
}
