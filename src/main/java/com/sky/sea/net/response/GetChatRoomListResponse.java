/*
 * Holds one chat-room list entry, parsed by Gson from a JSON object with getclazz or a JSON array
 * with getclazz2, where each key fills the field of the same name. Both parsers print the stack
 * trace and return null for null input or any exception during parsing. All eight fields are
 * Strings, and the methods below only get and set them.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetChatRoomListResponse implements Serializable {


    private String photo;
    private String nickName;
    /**
     * Gson matches the JSON key mType to this field name, and the accessors getmType and setmType
     * play no part in parsing. Renaming the field, not the methods, is what changes which key is
     * read.
     */
    private String mType;
    private String messageContent;
    private String userId;
    private String messageId;
    /**
     * viewTime is a String, so a numeric JSON value arrives as its text, e.g. 1700 becomes "1700",
     * and callers must parse it themselves.
     */
    private String viewTime;

    /**
     * timeDesc is filled only if the JSON has a timeDesc key, and otherwise it stays null.
     */
    private String timeDesc;

    public static GetChatRoomListResponse getclazz(String json) {

        if (null == json) {

            return null;
        }

        try {
            Gson gson = new Gson();

            return gson.fromJson(json, GetChatRoomListResponse.class);
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }

    public static List<GetChatRoomListResponse> getclazz2(String json) {
        if (null == json) {

            return null;
        }

        try {
            Gson gson = new Gson();
            List<GetChatRoomListResponse> classesList = new ArrayList<GetChatRoomListResponse>();

            classesList = gson.fromJson(json,
                    new TypeToken<List<GetChatRoomListResponse>>() {
                    }.getType());

            return classesList;
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public String getUserId() {
        return userId;
    }

    public String getViewTime() {
        return viewTime;
    }

    public String getmType() {
        return mType;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setViewTime(String viewTime) {
        this.viewTime = viewTime;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }
}
