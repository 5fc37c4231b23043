/*
 * Wraps one ranking's novels as a single list of NovelBean items.
 */
package com.sky.sea.net.response

import com.sky.novel.bean.NovelBean

data class NovelRankingListResp(
    var rankingList: List<NovelBean>,
)
