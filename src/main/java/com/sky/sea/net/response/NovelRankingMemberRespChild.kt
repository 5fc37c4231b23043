/*
 * Describes one ranking member by code, description, and short and full names.
 */
package com.sky.sea.net.response

data class NovelRankingMemberRespChild(
    var code: String,
    var description: String,
    var shortName: String,
    var fullName: String
)
