/*
 * Passes "novelRankingList" and "1.0" to AppRequest, and the no-argument constructor leaves
 * rankingType unassigned.
 */
package com.sky.sea.net.request

import cynoZa.AppRequest

class NovelRankingListReq() : AppRequest("novelRankingList", "1.0") {
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var rankingType: String

    constructor(rankingType: String) : this() {
        this.rankingType = rankingType
    }
}
