/*
 * Maps the novel share reply: share content behind accessors, a public self-share text, and a
 * public list of origins, each an id, name and code string.
 */
package com.sky.sea.net.response;

import java.io.Serializable;
import java.util.List;

public class GetNovelShareUrlResp implements Serializable {

    public List<Origin> originList;

    public String shareContentSelf;

    private String shareContent;

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public static class Origin implements Serializable {
        public String originId;
        public String originName;
        public String originCode;
    }

}
