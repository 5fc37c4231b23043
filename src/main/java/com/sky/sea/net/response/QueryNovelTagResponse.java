package com.sky.sea.net.response;

import java.io.Serializable;

/**
 * 查询小说标签
 * 
 */
public class QueryNovelTagResponse implements Serializable {

    /**
     * 标签名称
     */
    public String name;
    
}
