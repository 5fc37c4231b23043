/*
 * Models the signed-in user's profile as one object that serves two stores: xUtils DbUtils
 * persists the eight @Column fields to the "UserInfo" table keyed by userid, while the many
 * @Transient fields (gold amounts, support-channel flags, linked social accounts, badge flags,
 * contact and country data) live only in memory. The static getclazz and getclazz2 build one
 * instance or a list from JSON with Gson, which fills fields by exact name and does not look at
 * the xUtils @Transient annotation, so transient fields are filled from JSON even though the
 * database never keeps them. No field uses the Java transient keyword, so Java serialization
 * carries all of them.
 */
package com.sky.sea.usermanager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Table(name = "UserInfo")
public class UserInfo implements Serializable {

    /**
     * Fixed stream version: changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    @Id(column = "userid")
    @NoAutoIncrement
    private String userid;

    /**
     * Each stored column has the same name as its field, which keeps the database column and
     * Gson's JSON key identical for these eight fields.
     */
    @Column(column = "nickname")
    private String nickname;

    @Column(column = "photo")
    private String photo;

    @Column(column = "ggc")
    private String ggc;

    @Column(column = "state")
    private String state;

    @Column(column = "restrictstate")
    private String restrictstate;

    @Column(column = "restricturl")
    private String restricturl;

    @Column(column = "isshowrestrictpage")
    private String isshowrestrictpage;

    //balancegold余额
    @Transient
    private String balancegold;
    //余额字符串
    @Transient
    private String balancegoldstr;
    //todaygold今日绿币
    @Transient
    private String todaygold;
    //todaygoldstr今日绿币字符串
    @Transient
    private String todaygoldstr;
    //totalgold总绿币
    @Transient
    private String totalgold;
    //totalgoldstr 总绿币字符串
    @Transient
    private String totalgoldstr;
    //父流量标识
    @Transient
    private String parentflag;
    //是否有微信客服
    @Transient
    private String weixinkefu;
    //是否有whatsapp客服
    @Transient
    private String whatsappkefu;
    //是否有messenger客服
    @Transient
    private String messengerkefu;
    //是否有邮箱客服
    @Transient
    private String emailkefu;
    //微信客服ID图片
    @Transient
    private String weixinkefuimg;
    //是否有facebook客服
    @Transient
    private String facebookkefu;
    //微信是否绑定
    @Transient
    public String isActive;
    //google + 是否绑定
    @Transient
    public int isRegister;
    //消息是否提醒
    @Transient
    private String isreddot;
    //绿币兑换比例
    @Transient
    private String goldExchangeRate;
    //facebook + openid
    @Transient
    private String facebookopenid;
    //googleopenid
    @Transient
    private String googleopenid;
    @Transient
    private String facebookname;
    @Transient
    private String googlename;
    //新昵称状态
    @Transient
    private String newNicknameStatus;
    //UserApp的Token
    @Transient
    private String userAppToken;
    //购买国家Key
    @Transient
    private String country;
    //购买国家名称
    @Transient
    private String countryName;
    /**
     * guideurl has a getter but no setter, so its value comes from JSON through getclazz or
     * getclazz2 rather than from callers of this class.
     */
    @Transient
    private String guideurl;
    //绿泡Flag
    @Transient
    private String isShowRedMyArticle;
    //绿泡showFlag
    @Transient
    private String isShowRedHotCommcnd;
    //查看更多图标热议绿泡
    @Transient
    private String isShowRedHotReplyCommcnd;
    /**
     * isfristlogin is read-only from outside as well; Gson fills it only from a key spelled
     * exactly "isfristlogin", and it stays null when that key is absent.
     */
    @Transient
    private String isfristlogin;
    @Transient
    private String birthday;
    @Transient
    private String email;
    @Transient
    private String sex;
    /**
     * pushState also has no setter; since it is a String, Gson keeps a JSON number or boolean as
     * its text, so 1 arrives as "1".
     */
    @Transient
    private String pushState;

    //手机号码
    @Transient
    private String mobile;
    //国家编码
    @Transient
    private String mobileRegionCode;
    //修改国家url
    @Transient
    private String modifyCountryUrl;

    //业务员号码
    @Transient
    private String whatsAppBusiness;
    //是否可以绑定手机号码
    @Transient
    private String canBindingMobile;
    //业务员号码
    @Transient
    private String wechatBusiness;

    /**
     * No-argument constructor that xUtils needs to build objects from query rows and that Gson
     * uses when parsing, so every new object starts with all Strings null and isRegister 0.
     */
    public UserInfo() {
        super();
    }


    /**
     * The accessors below neither validate nor convert, so numeric-looking values such as
     * balancegold or goldExchangeRate stay strings and the caller must parse them.
     */
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getGgc() {
        return ggc;
    }

    public void setGgc(String ggc) {
        this.ggc = ggc;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRestrictstate() {
        return restrictstate;
    }

    public void setRestrictstate(String restrictstate) {
        this.restrictstate = restrictstate;
    }

    public String getRestricturl() {
        return restricturl;
    }

    public void setRestricturl(String restricturl) {
        this.restricturl = restricturl;
    }

    public String getIsshowrestrictpage() {
        return isshowrestrictpage;
    }

    public void setIsshowrestrictpage(String isshowrestrictpage) {
        this.isshowrestrictpage = isshowrestrictpage;
    }

    public String getBalancegold() {
        return balancegold;
    }

    public void setBalancegold(String balancegold) {
        this.balancegold = balancegold;
    }

    public String getBalancegoldstr() {
        return balancegoldstr;
    }

    public void setBalancegoldstr(String balancegoldstr) {
        this.balancegoldstr = balancegoldstr;
    }

    public String getTodaygold() {
        return todaygold;
    }

    public void setTodaygold(String todaygold) {
        this.todaygold = todaygold;
    }

    public String getTodaygoldstr() {
        return todaygoldstr;
    }

    public void setTodaygoldstr(String todaygoldstr) {
        this.todaygoldstr = todaygoldstr;
    }

    public String getTotalgold() {
        return totalgold;
    }

    public void setTotalgold(String totalgold) {
        this.totalgold = totalgold;
    }

    public String getTotalgoldstr() {
        return totalgoldstr;
    }

    public void setTotalgoldstr(String totalgoldstr) {
        this.totalgoldstr = totalgoldstr;
    }

    public String getWeixinkefu() {
        return weixinkefu;
    }

    public void setWeixinkefu(String weixinkefu) {
        this.weixinkefu = weixinkefu;
    }

    public String getWhatsappkefu() {
        return whatsappkefu;
    }

    public void setWhatsappkefu(String whatsappkefu) {
        this.whatsappkefu = whatsappkefu;
    }

    public String getMessengerkefu() {
        return messengerkefu;
    }

    public void setMessengerkefu(String messengerkefu) {
        this.messengerkefu = messengerkefu;
    }

    public String getEmailkefu() {
        return emailkefu;
    }

    public void setEmailkefu(String emailkefu) {
        this.emailkefu = emailkefu;
    }

    public String getWeixinkefuimg() {
        return weixinkefuimg;
    }

    public void setWeixinkefuimg(String weixinkefuimg) {
        this.weixinkefuimg = weixinkefuimg;
    }

    public String getFacebookopenid() {
        return facebookopenid;
    }

    public void setFacebookopenid(String facebookopenid) {
        this.facebookopenid = facebookopenid;
    }

    public String getFacebookname() {
        return facebookname;
    }

    public void setFacebookname(String facebookname) {
        this.facebookname = facebookname;
    }

    public String getGoogleopenid() {
        return googleopenid;
    }

    public void setGoogleopenid(String googleopenid) {
        this.googleopenid = googleopenid;
    }

    public String getGooglename() {
        return googlename;
    }

    public void setGooglename(String googlename) {
        this.googlename = googlename;
    }

    public String getFacebookkefu() {
        return facebookkefu;
    }

    public void setFacebookkefu(String facebookkefu) {
        this.facebookkefu = facebookkefu;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getGoldExchangeRate() {
        return goldExchangeRate;
    }

    public void setGoldExchangeRate(String goldExchangeRate) {
        this.goldExchangeRate = goldExchangeRate;
    }

    public String getNewNicknameStatus() {
        return newNicknameStatus;
    }

    /**
     * The token is exposed read-only here and toString leaves it out, just as it leaves out
     * mobile.
     */
    public String getUserAppToken() {
        return userAppToken;
    }


    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getGuideurl() {
        return guideurl;
    }

    public void setIsShowRedMyArticle(String isShowRedMyArticle) {
        this.isShowRedMyArticle = isShowRedMyArticle;
    }

    public String getIsShowRedMyArticle() {
        return isShowRedMyArticle;
    }

    public void setIsShowRedHotCommcnd(String isShowRedHotCommcnd) {
        this.isShowRedHotCommcnd = isShowRedHotCommcnd;
    }


    public String getIsShowRedHotCommcnd() {
        return isShowRedHotCommcnd;
    }

    public void setIsShowRedHotReplyCommcnd(String isShowRedHotReplyCommcnd) {
        this.isShowRedHotReplyCommcnd = isShowRedHotReplyCommcnd;
    }


    public String getIsShowRedHotReplyCommcnd() {
        return isShowRedHotReplyCommcnd;
    }


    public String getIsfristlogin() {
        return isfristlogin;
    }


    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }


    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPushState() {
        return pushState;
    }

    public String getIsreddot() {
        return isreddot;
    }

    public void setIsreddot(String isreddot) {
        this.isreddot = isreddot;
    }

    public String getParentflag() {
        return parentflag;
    }

    public void setParentflag(String parentflag) {
        this.parentflag = parentflag;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    public String getMobileRegionCode() {
        return mobileRegionCode;
    }

    public void setMobileRegionCode(String mobileRegionCode) {
        this.mobileRegionCode = mobileRegionCode;
    }

    public String getModifyCountryUrl() {
        return modifyCountryUrl;
    }

    public void setModifyCountryUrl(String modifyCountryUrl) {
        this.modifyCountryUrl = modifyCountryUrl;
    }

    public String getWhatsAppBusiness() {
        return whatsAppBusiness;
    }

    public void setWhatsAppBusiness(String whatsAppBusiness) {
        this.whatsAppBusiness = whatsAppBusiness;
    }

    public String getCanBindingMobile() {
        return canBindingMobile;
    }

    public void setCanBindingMobile(String canBindingMobile) {
        this.canBindingMobile = canBindingMobile;
    }

    public String getWechatBusiness() {
        return wechatBusiness;
    }

    public void setWechatBusiness(String wechatBusiness) {
        this.wechatBusiness = wechatBusiness;
    }

    /**
     * Parses a JSON array into a list of users. Null input returns null, and any Gson failure,
     * such as malformed text or a JSON object where an array is expected, is printed and also
     * returns null, so null stands both for no input and for bad input. Example:
     * [{"userid":"7","nickname":"a"}] gives one element with userid "7", nickname "a" and
     * everything else null.
     */
    public static List<UserInfo> getclazz2(String str) {
        if (str == null) {
            return null;
        } else {
            try {
                Gson gson = new Gson();
                List<UserInfo> tmp = new ArrayList<>();
                // The anonymous TypeToken subclass keeps the generic type List<UserInfo> at
                // runtime; parsing against plain List.class would give maps instead of UserInfo
                // objects.
                return gson.fromJson(str, new TypeToken<List<UserInfo>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Parses one JSON object with the same null and error rules as getclazz2. Keys must match
     * field names exactly, so {"userid":"7","userId":"8"} sets userid to "7" and ignores userId,
     * and other unknown keys are skipped too. isRegister is an int, so a value like "yes" for it
     * makes Gson throw, and the whole result becomes null; a missing key leaves it 0.
     */
    public static UserInfo getclazz(String s) {
        if (s == null) {
            return null;
        } else {
            try {
                Gson gson = new Gson();
                return gson.fromJson(s, UserInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
    /**
     * Prints 25 of the fields and omits the rest, such as mobile, userAppToken and the isShowRed
     * flags; userid and restrictstate appear without quotes while the others are quoted, and a
     * null field prints as null.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "userid=" + userid +
                ", nickname='" + nickname + '\'' +
                ", photo='" + photo + '\'' +
                ", ggc='" + ggc + '\'' +
                ", state='" + state + '\'' +
                ", restrictstate=" + restrictstate +
                ", restricturl='" + restricturl + '\'' +
                ", isshowrestrictpage='" + isshowrestrictpage + '\'' +
                ", balancegold='" + balancegold + '\'' +
                ", todaygold='" + todaygold + '\'' +
                ", totalgold='" + totalgold + '\'' +
                ", weixinkefu='" + weixinkefu + '\'' +
                ", whatsappkefu='" + whatsappkefu + '\'' +
                ", messengerkefu='" + messengerkefu + '\'' +
                ", emailkefu='" + emailkefu + '\'' +
                ", weixinkefuimg='" + weixinkefuimg + '\'' +
                ", facebookopenid='" + facebookopenid + '\'' +
                ", facebookname='" + facebookname + '\'' +
                ", googleopenid='" + googleopenid + '\'' +
                ", googlename='" + googlename + '\'' +
                ", facebookkefu='" + facebookkefu + '\'' +
                ", email='" + email + '\'' +
                ", country='" + country + '\'' +
                ", mobileRegionCode='" + mobileRegionCode + '\'' +
                ", goldExchangeRate='" + goldExchangeRate + '\'' +
                '}';
    }

}
