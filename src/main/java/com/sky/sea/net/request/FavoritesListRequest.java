/*
 * Holds paging parameters for the GetFavoritesList call, version 1.0, with the user id passed by
 * the caller.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

/**
 * 获取收藏列表
 */
public class FavoritesListRequest extends BaseRequest {
    private String userid; // 用户ID
    private String pagesize; // 每页显示记录数
    private String pageindex; // 页码



	/**
	 * Paging values are strings, so callers pass them already formatted, such as "1" and "20".
	 */
	public FavoritesListRequest(String userid, String pagesize, String pageindex) {
		super("GetFavoritesList", "1.0");
		this.pageindex = pageindex;
		this.pagesize = pagesize;
		this.userid = userid;

	}



	@Override
	public String toString() {
		
		return "FavoritesListRequest [userid=" + userid + ", pagesize=" + pagesize + ", pageindex="
			+ pageindex + ", Method=" + Method
			+ ", Infversion=" + Infversion + ", Key=" + Key + ", UID=" + UID + "]";
	}
}
