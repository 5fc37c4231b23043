/*
 * Builds a "getMediaShareUrl" 2.0 request for one media item, with the share type, share origin
 * and session user id.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 *  @call: "getMediaShareUrl"
 *  @info: 获取分享链接
 */
public class GetMediaShareUrlRequest extends AppRequest {

    private String userid = UserSession.getUserId();//用户id

    private String shareType;// 分享类型
    private String mediaId ;
    private String shareOrigin ;


    /**
     * Arguments are copied without checks, in the same order as the fields.
     */
    public GetMediaShareUrlRequest(String shareType, String mediaId, String shareOrigin  ) {
        super("getMediaShareUrl", "2.0");
        this.shareType = shareType;
        this.mediaId = mediaId;
        this.shareOrigin = shareOrigin;
    }
}
