/*
 * Carries a user id and a novel id for a collection operation. The three-argument constructor lets
 * the caller pick the method string, and the two-argument one fixes it to "addToMyCollect". The
 * setters can change both ids later, but the method string is set only at construction.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

public class OperationMyCollectReq extends AppRequest {

    private String novelId;
    private String userId;

    public OperationMyCollectReq(String method, String userId, String novelId) {
        super(method, "1.0");
        this.userId = userId;
        this.novelId = novelId;
    }


    /**
     * Same payload as the three-argument form, with the method string fixed to "addToMyCollect".
     */
    public OperationMyCollectReq(String userId, String novelId) {
        super("addToMyCollect", "1.0");
        this.userId = userId;
        this.novelId = novelId;
    }

    public String getNovelId() {
        return novelId;
    }

    public String getUserId() {
        return userId;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
