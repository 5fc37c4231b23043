/*
 * Maps the activity calendar reply: a day count plus a list of hour ranges, each a begin and end
 * hour kept as text. getclazz parses one JSON object with Gson and getclazz2 a JSON array; both
 * return null for null input or, after printing the stack trace, when Gson throws.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取活动日历
 *
 */
public class GetLuckyActivityCalenderResponse  implements Serializable {

	private int days;
	private List<LuckData> item;

	/**
	 * Non-static inner class; the hours stay strings exactly as sent, so any comparison or
	 * arithmetic needs parsing by the caller.
	 */
	public class LuckData implements Serializable{
		private String beginHour;
		private String endHour;
		
		public String getBeginHour() {
			return beginHour;
		}
		public String getEndHour() {
			return endHour;
		}
		public void setBeginHour(String beginHour) {
			this.beginHour = beginHour;
		}
		public void setEndHour(String endHour) {
			this.endHour = endHour;
		}
	}
	
	public int getDays() {
		return days;
	}
	
	public List<LuckData> getItem() {
		return item;
	}
	
	public void setDays(int days) {
		this.days = days;
	}
	
	public void setItem(List<LuckData> item) {
		this.item = item;
	}
	

	/** 
	 * Json转换成对象
	 * **/ 
	public static GetLuckyActivityCalenderResponse getclazz(String json){ 
			if(json==null){ 
			return null; 
		} else { 
		GetLuckyActivityCalenderResponse listInfo =null; 
		try { 
				Gson gson=new Gson(); 
				listInfo = gson.fromJson(json, GetLuckyActivityCalenderResponse.class); 
			}catch (Exception e) { 
			    e.printStackTrace(); 
		    } 
			return listInfo; 
		}
    }
	
	
	/** 
	 * Json转换成对象List 
	 * **/ 
	public static List<GetLuckyActivityCalenderResponse> getclazz2(String json){ 
			if(json==null){ 
				return null; 
		} else { 
				List<GetLuckyActivityCalenderResponse> listInfo =null; 
		try { 
				Gson gson=new Gson(); 
				listInfo=new ArrayList<GetLuckyActivityCalenderResponse>(); 
				// The TypeToken keeps the generic element type at runtime so Gson builds
				// GetLuckyActivityCalenderResponse elements; the input must be a top-level JSON
				// array.
				listInfo = gson.fromJson(json,new TypeToken<List<GetLuckyActivityCalenderResponse> >(){}.getType()); 
		}catch (Exception e) { 
			    e.printStackTrace(); 
	   } 
	   	return listInfo; 
		}
	}
}
