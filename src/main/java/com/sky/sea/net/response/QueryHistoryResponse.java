/*
 * Holds a feedback conversation as a list of Content items, each wrapping one string.
 */
package com.sky.sea.net.response;

import java.io.Serializable;
import java.util.List;

/**
 * 查询反馈历史会话
 * 
 */
public class QueryHistoryResponse implements Serializable {

    public List<Content> contentList;

    public static class Content implements Serializable {

        public String content;

    }
}
