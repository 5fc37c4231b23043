/*
 * Wraps the ranking members, each a NovelRankingMemberRespChild holding a code and names.
 */
package com.sky.sea.net.response

data class NovelRankingMemberResp(
    var rankingMember: List<NovelRankingMemberRespChild>
)
