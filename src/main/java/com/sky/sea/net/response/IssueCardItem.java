package com.sky.sea.net.response;

import java.io.Serializable;

/**
 * 获奖记录卡片
 *
 */
public class IssueCardItem implements Serializable {

	/** 卡片名称 */
	public String cardName;

	/** 卡片标题 */
	public String cardTitle;

	/** 卡片编码 */
	public String cardCode;

	/** 小说id */
	public long novelId;

	/** 封面图 */
	public String photo;

	/** 卡片日期 */
	public String cardDate;
}
