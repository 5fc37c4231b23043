/*
 * Builds a "GetMyApprenticeNum" 1.0 request for the given user id; toString prints only that id,
 * without the inherited fields.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * 获取我的徒弟数量
 */
public class GetMyApprenticeNumRequest extends AppRequest {


    private String userid;//用户id

    public GetMyApprenticeNumRequest(String userid) {
        super("GetMyApprenticeNum", "1.0");
        this.userid=userid;
    }

    @Override
    public String toString() {
        return "GetMyApprenticeNumRequest{" +
                "userid='" + userid + '\'' +
                '}';
    }
}
