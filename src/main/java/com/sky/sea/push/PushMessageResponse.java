/*
 * Holds one push message as Gson fills it from JSON. Gson matches field names to JSON keys
 * exactly, including their mixed capitalisation such as Type, Content, pushFormat and extra.
 * getclazz parses one object and getclazz2 a JSON array. Both return null for null input or on a
 * parse error, and print the stack trace on error. The notification path reads Type, Content,
 * CreateTime, pushFormat, pushImage, Url and extra, and it writes pushFormat back when no image is
 * present.
 */
package com.sky.sea.push;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PushMessageResponse implements Serializable {

    /**
     * Fixed serialization version. Changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 用户提示的 ID
     */
    private String Id;
    private String CreateTime;
    private String Content;
    /**
     * 标识从哪里发过来的
     */
    private String From;
    /**
     * 用户是否读过这条信息
     */
    private String IsRead;
    /**
     * 头像
     */
    private String Photo;
    /**
     * 推送类型
     */
    private String Type;
    /**
     * Layout code read as a string, "1" to "4". ProcessCustomMessage overwrites it with "1" when
     * pushImage is blank.
     */
    private String pushFormat;
    private String pushImage;
    private String Url;


    /**
     * Passed together with Url to JumpHelper to build the Intent the notification opens.
     */
    private String extra;

    private String times;
    /**
     * 标识这个 CreateTime 是转换过的时间格式
     */
    private String createtimeformat;

    /**
     * Gson returns null for an empty string, and malformed JSON lands in the catch, so callers
     * must handle a null result.
     */
    public static PushMessageResponse getclazz(String data) {
        if (data == null) return null;
        try {
            Gson gson = new Gson();
            PushMessageResponse person = gson.fromJson(data, PushMessageResponse.class);
            return person;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<PushMessageResponse> getclazz2(String data) {
        if (data == null) return null;
        try {
            Gson gson = new Gson();
            List<PushMessageResponse> datalist = new ArrayList<PushMessageResponse>();
            // The empty list created above is replaced by Gson's result. Empty input gives null,
            // and malformed input returns null through the catch.
            datalist = gson.fromJson(data, new TypeToken<List<PushMessageResponse>>() {
            }.getType());
            return datalist;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getContent() {
        return Content;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreatetimeformat() {
        return createtimeformat;
    }

    public String getExtra() {
        return extra;
    }

    public String getFrom() {
        return From;
    }

    public String getId() {
        return Id;
    }

    public String getIsRead() {
        return IsRead;
    }

    public String getPhoto() {
        return Photo;
    }

    public String getPushFormat() {
        return pushFormat;
    }

    public String getPushImage() {
        return pushImage;
    }

    public String getTimes() {
        return times;
    }

    public String getType() {
        return Type;
    }

    public String getUrl() {
        return Url;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreatetimeformat(String createtimeformat) {
        this.createtimeformat = createtimeformat;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFrom(String from) {
        From = from;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setIsRead(String isRead) {
        IsRead = isRead;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public void setPushFormat(String pushFormat) {
        this.pushFormat = pushFormat;
    }

    public void setPushImage(String pushImage) {
        this.pushImage = pushImage;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setUrl(String url) {
        Url = url;
    }

    @Override
    public String toString() {
        // The label reads MessageListResponse, and pushFormat, pushImage, Url and extra are not
        // included.
        return "MessageListResponse [Id=" + Id + ", times=" + times + ", Content=" + Content + ", CreateTime=" + CreateTime + ", From=" + From + ", " + "IsRead=" + IsRead + ", Photo=" + Photo + ", Type=" + Type + ", createtimeformat=" + createtimeformat + "]";
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

}
