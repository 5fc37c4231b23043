/*
 * Holds the list of NovelBean items carried by a search reply.
 */
package com.sky.sea.net.response;

import com.sky.novel.bean.NovelBean;

import java.io.Serializable;
import java.util.List;

public class QuerySearchResponse implements Serializable {

    public List<NovelBean> novelList;

}
