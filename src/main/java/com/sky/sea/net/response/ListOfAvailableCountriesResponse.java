/*
 * Represents one selectable country as sent by the server, parsed by Gson. getclazz reads one JSON
 * object and getclazz2 a JSON array, and both give null for null input or when parsing fails.
 * Besides the server fields it holds a boolean isselect, which is false unless the JSON or
 * setIsselect sets it. toString returns just the country name.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取国家内的信息
 * 
 */
public class ListOfAvailableCountriesResponse implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to read back.
     */
    private static final long serialVersionUID = 1L;

    public static ListOfAvailableCountriesResponse getclazz(String json) {
        if (json == null) {
            return null;
        }
        ListOfAvailableCountriesResponse response = null;
        Gson gson = new Gson();

        try {
            response = gson.fromJson(json, ListOfAvailableCountriesResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        }

        return response;
    }

    /**
     * The initial empty list is always replaced, either by the parsed list or by null in the
     * catch, so check for null.
     */
    public static List<ListOfAvailableCountriesResponse> getclazz2(String json) {
        if (json == null) {
            return null;
        }
        List<ListOfAvailableCountriesResponse> response = new ArrayList<ListOfAvailableCountriesResponse>();

        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<ListOfAvailableCountriesResponse>>() {
            }.getType();

            response = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        }

        return response;
    }

    /**
     * 国家编码
     */
    private String countryCode;

    /**
     * 国家名字
     */
    private String countryName;

    /**
     * 是否支持手机注册，1-支持手机注册；0-不支持手机注册
     */
    private String enableMobileRegister;

    /**
     * 金币兑换比例（1金币=？当地币）
     */
    private String goldExchangeRate;

    /**
     * 用户手机注册时，手机号码的区号
     */
    private String mobileRegionCode;

    /**
     * 是否选中
     */
    private boolean isselect;

    /**
     * 提交按钮下注册信息
     */
    private String registerMsg;

    /*
     * @return 国家编码
     */
    public String getCountryCode() {
        return countryCode;
    }

    /*
     * @return 国家名字
     */
    public String getCountryName() {
        return countryName;
    }

    /*
     * @return 是否支持手机注册，1-支持手机注册；0-不支持手机注册
     */
    public String getEnableMobileRegister() {
        // Holds text such as "1" or "0", so compare it with equals on the string, not as a number.
        return enableMobileRegister;
    }

    /*
     * @return金币兑换比例（1金币=？当地币）
     */
    public String getGoldExchangeRate() {
        // The rate arrives as text, so any conversion from gold to local currency must parse it
        // first and cope with null when the key is missing.
        return goldExchangeRate;
    }

    /*
     * @return 用户手机注册时，手机号码的区号
     */
    public String getMobileRegionCode() {
        return mobileRegionCode;
    }

    /*
     * @return 是否选中
     */
    public boolean isIsselect() {
        // A primitive boolean, so it is false when the JSON omits isselect.
        return isselect;
    }

    /**
     * @param countryCode
     *            国家编码
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * @param countryName
     *            国家名字
     */
    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * @param enableMobileRegister
     *            是否支持手机注册
     */
    public void setEnableMobileRegister(String enableMobileRegister) {
        this.enableMobileRegister = enableMobileRegister;
    }

    /**
     * @param goldExchangeRate
     *            金币兑换比例
     */
    public void setGoldExchangeRate(String goldExchangeRate) {
        this.goldExchangeRate = goldExchangeRate;
    }

    /**
     * @param isselect
     *            是否选中
     */
    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    /**
     * @param mobileRegionCode
     *            用户手机注册时，手机号码的区号
     */
    public void setMobileRegionCode(String mobileRegionCode) {
        this.mobileRegionCode = mobileRegionCode;
    }

    /*
     * @return 获取注册信息
     */
    public String getRegisterMsg() {
        return registerMsg;
    }

    /**
     * @param registerMsg
     *            提交注册内容
     */
    public void setRegisterMsg(String registerMsg) {
        this.registerMsg = registerMsg;
    }

    @Override
    public String toString() {
        // Returns only countryName, or null if it is unset, so anything that renders items via
        // toString shows the country name.
        return this.countryName;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
