/*
 * Builds a "getCheatAppList" request, interface version 3.24, carrying only the given user id.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * 获取外挂app包名
 * */
public class GetCheatAppListRequest extends AppRequest {

    private String userid;

    public GetCheatAppListRequest(String userid) {
        super("getCheatAppList", "3.24");
        this.userid = userid;
    }

}
