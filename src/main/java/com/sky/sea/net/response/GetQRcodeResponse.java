/*
 * Maps the QR code reply: nickname, photo, ggc, QR image url and background url, all strings.
 * getclazz parses one JSON object with Gson and getclazz2 a JSON array, each returning null for
 * null input or after printing the stack trace on failure. toString lists the five fields for
 * logging.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetQRcodeResponse implements Serializable{

	private static final long serialVersionUID = 1L;
	private String nickname;
	private String photo;
	private String ggc;
	private String qrurl;
	private String bkurl;
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getPhoto() {
		return photo;
	}
	/**
	 * Gson fills photo straight from the JSON key photo by field name, not through this setter, so
	 * the parameter name plays no part in parsing.
	 */
	public void setPhoto(String name) {
		this.photo = name;
	}
	public String getGgc() {
		return ggc;
	}
	public void setGgc(String ggc) {
		this.ggc = ggc;
	}
	public String getQrurl() {
		return qrurl;
	}
	public void setQrurl(String qrurl) {
		this.qrurl = qrurl;
	}

	public String getBkurl() {
		return bkurl;
	}

	public void setBkurl(String bkurl) {
		this.bkurl = bkurl;
	}

	/**
	 * Non-static inner class with one Description field; its toString prints it as Record
	 * [Description=...].
	 */
	public class Record implements Serializable{
		private String Description;
		public void setDescription(String description) {
			Description = description;
		}
		public String getDescription() {
			return Description;
		}
		@Override
		public String toString() {
			return "Record [Description=" + Description + "]";
		}
	}
	
	/** 
	 * Json转换成对象
	 * **/ 
	public static GetQRcodeResponse getclazz(String json){ 
			if(json==null){ 
			return null; 
		} else { 
				GetQRcodeResponse listInfo =null; 
		try { 
				Gson gson=new Gson(); 
			    listInfo = gson.fromJson(json, GetQRcodeResponse.class); 
			}catch (Exception e) { 
			    e.printStackTrace(); 
		    } 
		  	return listInfo; 
	   }
    }
	
	/** 
	 * Json转换成对象List 
	 * **/ 
	public static List<GetQRcodeResponse> getclazz2(String json){ 
			if(json==null){ 
				return null; 
		} else { 
				List<GetQRcodeResponse> listInfo =null; 
		try { 
				Gson gson=new Gson(); 
				listInfo=new ArrayList<GetQRcodeResponse>(); 
				// The TypeToken keeps List<GetQRcodeResponse> at runtime so each array element is
				// built as this class; a top-level object instead of an array throws and yields
				// null.
				listInfo = gson.fromJson(json,new TypeToken<List<GetQRcodeResponse> >(){}.getType()); 
		}catch (Exception e) { 
			    e.printStackTrace(); 
	   } 
	   	return listInfo; 
		}
	}

	@Override
	public String toString() {
		return "GetQRcodeResponse{" +
				"nickname='" + nickname + '\'' +
				", photo='" + photo + '\'' +
				", ggc='" + ggc + '\'' +
				", qrurl='" + qrurl + '\'' +
				", bkurl='" + bkurl + '\'' +
				'}';
	}

	/**
	 * This and getSerialversionuid below both return the same constant, 1L.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
