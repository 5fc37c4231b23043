/*
 * Maps the hotarticle table for the xUtils database layer, storing an article id with a long times
 * value. The no-argument constructor gives reflective mappers such as xUtils a way to build
 * objects from rows.
 */
package com.sky.sea.net;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

@Table(name="hotarticle")
public class Hotarticle implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * The article id serves as this table's primary key.
	 */
	@Id(column="Id")
	@Column(column="articleid")
	private String articleid;
	@Column(column="times")
	private long times;

	public String getArticleid() {
		return articleid;
	}

	public long getTimes() {
		return times;
	}

	public void setArticleid(String articleid) {
		this.articleid = articleid;
	}

	public void setTimes(long times) {
		this.times = times;
	}

	public Hotarticle(String articleid, long times) {
		super();
		this.articleid = articleid;
		this.times = times;
	}

	public Hotarticle() {
	}

}
