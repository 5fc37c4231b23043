/*
 * Parses activity share info from JSON with Gson. getclazz turns one JSON object into an instance
 * and getclazz2 turns a JSON array into a list. Both return null for null input, and also when
 * parsing throws, after printing the stack trace. A parsed instance carries a state, a code/name
 * pair, a share content type, and a list of GetShareInfoItemBean entries under the key item.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 活动分享信息<br>
 */
public class GetShareInfoResponse implements Serializable {

    /**
     * Gson matches JSON keys to the field names below. Because a no-argument constructor exists,
     * keys that are absent keep their initial values, so {} yields state "" and sharecontenttype
     * "-1".
     */
    public static GetShareInfoResponse getclazz(String json){
    	if(json ==  null){
    		return null;
    	}
        GetShareInfoResponse  response =null;
        Gson gson = new Gson();
    	
        try { 
        	response = gson.fromJson(json,
        			GetShareInfoResponse.class);
        } catch (Exception e) { 
        	e.printStackTrace();
        	response =null;
        }
         
    	return response;
    }
    /**
     * Has the same null contract as getclazz. The TypeToken subclass carries the element type
     * List<GetShareInfoResponse>, which a plain class literal cannot express.
     */
    public static  List<GetShareInfoResponse>  getclazz2(String json){
    	if(json ==  null){
    		return null;
    	}
    	List<GetShareInfoResponse>  response =null;
        try { 
            Gson gson = new Gson();
	 	    Type type = new TypeToken<List<GetShareInfoResponse>>() {}.getType();
		 
    	    response = gson.fromJson(json, type);
        } catch (Exception e) { 
        	e.printStackTrace();
        	response =null;
        }
    	
    	return response;
    }
    
    /**
            * 状态码<br>
     * 用于访问状态的区分<br>
     */
    private String state="";
    
    /**
                   * 状态码描述<br>
     * 日常错误码对应的信息<br>
     */
    private String code;
    
    /**
                  *  状态码数描叙<br>
     * 用于日常错误提示<br>
     */
    private String name;
    
    /**
     * 
     * 活动分享的内容类型<br>
     */
    private String sharecontenttype ="-1";
    
    public String getSharecontenttype() {
		return sharecontenttype;
	}
	public void setSharecontenttype(String sharecontenttype) {
		this.sharecontenttype = sharecontenttype;
	}
	/**
	 * Starts as an empty list, so a response without the item key still gives a list rather than
	 * null.
	 */
	public List<GetShareInfoItemBean> item =new ArrayList<GetShareInfoItemBean>();

    
    public GetShareInfoResponse(){
        
    }

	public List<GetShareInfoItemBean> getItme() {
		return item;
	}
	public void setItme(List<GetShareInfoItemBean> item) {
		this.item = item;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public GetShareInfoResponse(String code, String name) {
		this.code = code;
		this.name = name;
	}

	
}
