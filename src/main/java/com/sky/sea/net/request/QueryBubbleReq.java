/*
 * Parameterless request for "queryBubble", version "1.0", with no fields of its own.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * 获取气泡配置
 */
public class QueryBubbleReq extends AppRequest {

    public QueryBubbleReq (){
        super("queryBubble", "1.0");
    }
}
