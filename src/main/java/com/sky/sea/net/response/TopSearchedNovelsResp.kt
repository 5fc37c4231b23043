/*
 * Wraps a single list of NovelBean items for the top searched novels result.
 */
package com.sky.sea.net.response

import com.sky.novel.bean.NovelBean

data class TopSearchedNovelsResp(
    var list: List<NovelBean>,
)
