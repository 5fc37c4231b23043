/*
 * Describes one entry of a chat room list, filled by Gson from JSON. getclazz reads a single
 * object and getclazz2 reads a JSON array. On null input, or when Gson throws, both return null,
 * printing the stack trace in the second case. GetMyChatRoomListResponse holds a list of these
 * items.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetMyChatRoomListItem implements Serializable {
    private String itemId;
    private String title;
    private String itemType;
    private String lastMessage;

    /**
     * unreadNum is an int, so a missing key gives 0. A non-numeric or out-of-range value makes
     * Gson throw, which turns the whole parse into null.
     */
    private int unreadNum;
    private String image;
    /**
     * recommendFlag and itemType are kept as raw strings, and no code here checks their values.
     * Any comparison against them belongs to the caller.
     */
    private String recommendFlag;

    public static GetMyChatRoomListItem getclazz(String data) {
        if (data == null) {
            return null;
        } else {
            try {
                Gson gson = new Gson();
                return gson.fromJson(data, GetMyChatRoomListItem.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The anonymous TypeToken preserves the element type, so each array element becomes a
     * GetMyChatRoomListItem rather than a map.
     */
    public static List<GetMyChatRoomListItem> getclazz2(String data) {
        if (data == null) {
            return null;
        } else {
            try {
                Gson gson = new Gson();
                List<GetMyChatRoomListItem> list = new ArrayList<>();
                list = gson.fromJson(data,
                        new TypeToken<List<GetMyChatRoomListItem>>() {
                        }.getType());
                return list;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public String getImage() {
        return image;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public String getRecommendFlag() {
        return recommendFlag;
    }

    public String getTitle() {
        return title;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setRecommendFlag(String recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }
}
