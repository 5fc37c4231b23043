/*
 * Maps the lucky-turntable record list: a list of records, each with reward date, timestamp, user
 * id, image and two description texts, all strings. getclazz reads one JSON object and getclazz2 a
 * JSON array of them through Gson; a null input returns null, and any parsing exception also ends
 * in null after its stack trace is printed.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetLuckyturntableListResponse implements Serializable {

	/**
	 * Gson matches keys to field names by default, so the JSON key must be spelled RecordList with
	 * a capital R for this list to be filled; otherwise it stays null.
	 */
	private List<LuckRecord> RecordList;
	
	public class LuckRecord implements Serializable{
		private String rewardDate;
		private String description;
		private String timeStamp;
		private String userId;
		private String image;
		/**
		 * Independent of description above; each has its own getter and setter and nothing here
		 * copies one into the other.
		 */
		private String descr;
		
		public String getDescr() {
			return descr;
		}
		
		public void setDescr(String descr) {
			this.descr = descr;
		}
		
		public String getDescription() {
			return description;
		}
		public String getImage() {
			return image;
		}
		public String getRewardDate() {
			return rewardDate;
		}
		public String getTimeStamp() {
			return timeStamp;
		}
		public String getUserId() {
			return userId;
		}
		public void setDescription(String description) {
			this.description = description;
		}
		public void setImage(String image) {
			this.image = image;
		}
		public void setRewardDate(String rewardDate) {
			this.rewardDate = rewardDate;
		}
		public void setTimeStamp(String timeStamp) {
			this.timeStamp = timeStamp;
		}
		public void setUserId(String userId) {
			this.userId = userId;
		}
	}
	
	
	/** 
	 * Json转换成对象
	 * **/ 
	public static GetLuckyturntableListResponse getclazz(String json){ 
			if(json==null){ 
			return null; 
		} else { 
				GetLuckyturntableListResponse listInfo =null; 
		try { 
				Gson gson=new Gson(); 
			    listInfo = gson.fromJson(json, GetLuckyturntableListResponse.class); 
			}catch (Exception e) { 
			    e.printStackTrace(); 
		    } 
		  	return listInfo; 
	   }
    }
	
	/** 
	 * Json转换成对象List 
	 * **/ 
	public static List<GetLuckyturntableListResponse> getclazz2(String json){ 
			if(json==null){ 
				return null; 
		} else { 
				List<GetLuckyturntableListResponse> listInfo =null; 
		try { 
				Gson gson=new Gson(); 
				listInfo=new ArrayList<GetLuckyturntableListResponse>(); 
				// Gson returns the list it builds for the array, with each element typed by the
				// TypeToken; a top-level JSON object instead of an array throws and yields null.
				listInfo = gson.fromJson(json,new TypeToken<List<GetLuckyturntableListResponse> >(){}.getType()); 
		}catch (Exception e) { 
			    e.printStackTrace(); 
	   } 
	   	return listInfo; 
		}
	}

	public List<LuckRecord> getRecordList() {
		return RecordList;
	}

	public void setRecordList(List<LuckRecord> recordList) {
		RecordList = recordList;
	}
	
}
