/*
 * Holds the profile from a Facebook or Google+ sign-in as ten plain fields that getclazz fills
 * from JSON with Gson by exact field name, for example "userID" rather than "userid". The getters
 * and setters only read and write those fields, and toString prints all ten, token included.
 */
package com.sky.sea.usermanager;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 用于解析: Facebook／Google＋的分享／授权返回的数据
 */
public class UserInfoOfFacebookGooglePlus implements Serializable {

    /**
     * Each String field here stays null when its key is missing from the JSON.
     */
    private String   gender ;//性别
    private String   nickname ;//昵称
    private String   token ;//token
    private String   resume ;//个人简历
    private String   icon ;//头像
    private String   userID ; //userid
    private String   secretType;  //注册类型
    private String   snsUserUrl ; //用户主页地址
    /**
     * Both expiry values are primitive longs, so a missing key leaves 0 rather than null, and a
     * non-numeric value makes getclazz return null for the whole object.
     */
    private long     expiresTime;//过期时间
    private long     expiresIn;//过期时间

    /**
     * Returns null for null input and for any JSON that Gson rejects, after printing the stack
     * trace; otherwise keys that match no field are ignored.
     */
    public static UserInfoOfFacebookGooglePlus getclazz(String s) {
        if (s == null) {
            return null;
        } else {
            try {
                Gson gson = new Gson();
                return gson.fromJson(s, UserInfoOfFacebookGooglePlus.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }




    public long getExpiresIn() {
        return expiresIn;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public String getGender() {
        return gender;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public String getResume() {
        return resume;
    }

    public String getSecretType() {
        return secretType;
    }

    public String getSnsUserUrl() {
        return snsUserUrl;
    }

    public String getToken() {
        return token;
    }

    public String getUserID() {
        return userID;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public void setSecretType(String secretType) {
        this.secretType = secretType;
    }

    public void setSnsUserUrl(String snsUserUrl) {
        this.snsUserUrl = snsUserUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }


    /**
     * Prints the fields in the order expiresIn, resume, gender, secretType, nickname, icon,
     * snsUserUrl, userID, expiresTime, token.
     */
    @Override
    public String toString() {
        return "UserInfoOfFacebookGooglePlus [" +
                ", expiresIn=" + expiresIn +
                "resume=" + resume +
                ", gender=" + gender +
                ", secretType=" + secretType +
                ", nickname=" + nickname +
                ", icon=" + icon +
                ", snsUserUrl=" + snsUserUrl +
                ", userID=" + userID +
                ", expiresTime=" + expiresTime +
                ", token=" + token +
                "]";
    }





}
