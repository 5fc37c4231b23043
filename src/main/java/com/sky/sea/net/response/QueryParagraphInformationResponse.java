package com.sky.sea.net.response;

import java.io.Serializable;

/**
 * 查询段落信息
 * 
 */
public class QueryParagraphInformationResponse implements Serializable {

    /**
     * 是否允许纠错
     */
    public int allowCorrection;

}
