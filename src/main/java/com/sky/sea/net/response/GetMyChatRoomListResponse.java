/*
 * Wraps one page of the chat room list. Gson fills list from the JSON key "list" with
 * GetMyChatRoomListItem entries, and sets lastPageData from the string sent alongside. getclazz
 * parses one object and getclazz2 an array, and each returns null on null input or on a parse
 * exception.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetMyChatRoomListResponse implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after compatible changes
     * to the class.
     */
    private static final long serialVersionUID = 1L;


    private String lastPageData;
    private List<GetMyChatRoomListItem> list;

    public static GetMyChatRoomListResponse getclazz(String data) {
        if (data == null) {
            return null;
        } else {
            try {
                Gson gson = new Gson();
                return gson.fromJson(data, GetMyChatRoomListResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static List<GetMyChatRoomListResponse> getclazz2(String data) {
        if (data == null) {
            return null;
        } else {
            try {
                Gson gson = new Gson();
                List<GetMyChatRoomListResponse> list = new ArrayList<>();
                list = gson.fromJson(data,
                        new TypeToken<List<GetMyChatRoomListResponse>>() {
                        }.getType());
                return list;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The accessor pair is named getData and setData, but Gson maps by field name. The JSON key
     * must therefore be "list", not "data".
     */
    public List<GetMyChatRoomListItem> getData() {
        return this.list;
    }

    public String getLastPageData() {
        return this.lastPageData;
    }

    public void setData(List<GetMyChatRoomListItem> data) {
        this.list = data;
    }

    public void setLastPageData(String lastPageData) {
        this.lastPageData = lastPageData;
    }
}
