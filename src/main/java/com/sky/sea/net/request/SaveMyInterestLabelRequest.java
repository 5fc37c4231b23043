/*
 * Carries a user ID and a set of label IDs under method saveMyInterestLabel at version 2.0.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

/**
 * 保存用户 兴趣类型
 */
public class SaveMyInterestLabelRequest extends AppRequest {

    private String userid;// 用户ID
    /**
     * Several IDs travel in this one string, and the constructor stores it unchanged.
     */
    private String labelIds;// 标签ID集合

    public SaveMyInterestLabelRequest(String userid, String labelIds) {
        super("saveMyInterestLabel", "2.0");
        this.userid = userid;
        this.labelIds = labelIds;
    }

    @Override
    public String toString() {
        return "getMyInterestLabel{" +
                "userid='" + userid + '\'' +
                ", systemtype='" + systemtype + '\'' +
                '}';
    }
}
