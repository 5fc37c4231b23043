/*
 * Holds a single list of NovelBean items, with no other fields.
 */
package com.sky.sea.net.response;

import com.sky.novel.bean.NovelBean;

import java.io.Serializable;
import java.util.List;

public class RecommendedListBottomResp implements Serializable {

    public List<NovelBean> novelList;

}
