/*
 * Maps the "my page" menu reply: a parent id and the list of GetMyPageMenuItemBean entries under
 * it. Gson fills the nested list in the same pass, so getclazz yields items already typed as
 * GetMyPageMenuItemBean, while getclazz2 handles a JSON array of such replies. Both return null
 * for null input, or after printing the stack trace when parsing fails.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetMyPageMenuResponse implements Serializable{
	private static final long serialVersionUID = 1L;
	public String parentid;
	public List<GetMyPageMenuItemBean> item;

	public String getParentid() {
		return parentid;
	}

	public void setParentid(String parentid) {
		this.parentid = parentid;
	}

	public List<GetMyPageMenuItemBean> getItem() {
		return item;
	}

	public void setItem(List<GetMyPageMenuItemBean> item) {
		this.item = item;
	}

	/** 
	 * Json转换成对象
	 * **/ 
	public static GetMyPageMenuResponse getclazz(String json){ 
			if(json==null){ 
			return null; 
		} else { 
				GetMyPageMenuResponse listInfo =null; 
		try { 
				Gson gson=new Gson(); 
			    listInfo = gson.fromJson(json, GetMyPageMenuResponse.class); 
			}catch (Exception e) { 
			    e.printStackTrace(); 
		    } 
		  	return listInfo; 
	   }
    }
	
	/** 
	 * Json转换成对象List 
	 * **/ 
	public static List<GetMyPageMenuResponse> getclazz2(String json){ 
			if(json==null){ 
				return null; 
		} else { 
				List<GetMyPageMenuResponse> listInfo =null; 
		try { 
				Gson gson=new Gson(); 
				listInfo=new ArrayList<GetMyPageMenuResponse>(); 
				listInfo = gson.fromJson(json,new TypeToken<List<GetMyPageMenuResponse> >(){}.getType()); 
		}catch (Exception e) { 
			    e.printStackTrace(); 
	   } 
	   	return listInfo; 
		}
	}

	@Override
	public String toString() {
		// The list is printed through its own toString, which calls each entry's toString, so
		// every field of every item appears; a null list prints as null.
		return "GetMyPageMenuResponse{" +
				"parentid='" + parentid + '\'' +
				", item=" + item +
				'}';
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
