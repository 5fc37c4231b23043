/*
 * Builds a SavePic request at version 1.0 with a token and the given userimageredio string, and
 * can render a request object as JSON through Gson.
 */
package com.sky.sea.net.request;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import cynoZa.BaseRequest;

public class SavePicRequest extends BaseRequest{
    private String token;
    private String userimageredio;


    public SavePicRequest(String token, String userimageredio) {
        super("SavePic", "1.0");
        this.token = token;
        this.userimageredio = userimageredio;
    }


    public String toJsonString(SavePicRequest obj) {
        // 普通JSon解析的工具类
        GsonBuilder gBuilder = new GsonBuilder();
        // 是否需要对html标记进行转义
        gBuilder.disableHtmlEscaping();
        Gson gson = gBuilder.create();
        String jsonString = gson.toJson(obj);
        return jsonString;
    }


    @Override
    public String toString() {
        return "SavePicRequest [method=" + method + ",Infversion=" + Infversion + ", Key=" + Key + ",token=" + token + ",userimageredio=" + userimageredio + "]";
    }

}
