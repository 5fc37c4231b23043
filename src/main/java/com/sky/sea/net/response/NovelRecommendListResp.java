/*
 * Groups three NovelBean lists (top, good and guess-you-like) as public fields, with no parsing or
 * defaults of its own.
 */
package com.sky.sea.net.response;

import com.sky.novel.bean.NovelBean;

import java.io.Serializable;
import java.util.List;

public class NovelRecommendListResp implements Serializable {

    // 置顶列表
    public List<NovelBean> topList;

    // 优秀列表
    public List<NovelBean> goodList;

    // 猜你喜欢列表
    public List<NovelBean> guessLikeList;
}
