/*
 * Maps a reply carrying one nonce string; getclazz parses it with Gson and returns null for null
 * input or after printing the stack trace when parsing fails.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;

public class GetPlayIntegrityNonceResponse implements Serializable {

    public String nonce;

    /**
     * Json转换成对象
     * **/
    public static GetPlayIntegrityNonceResponse getclazz(String json){
        if(json==null){
            return null;
        } else {
            GetPlayIntegrityNonceResponse listInfo =null;
            try {
                Gson gson=new Gson();
                listInfo = gson.fromJson(json, GetPlayIntegrityNonceResponse.class);
            }catch (Exception e) {
                e.printStackTrace();
            }
            return listInfo;
        }
    }
}
