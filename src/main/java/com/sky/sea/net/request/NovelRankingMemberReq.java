/*
 * A final "novelRankingMemberV2" 1.0 request with no parameters.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

public final class NovelRankingMemberReq extends AppRequest {
    public NovelRankingMemberReq() {
        super("novelRankingMemberV2", "1.0");
    }
}
