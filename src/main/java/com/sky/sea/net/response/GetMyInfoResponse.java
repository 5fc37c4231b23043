/*
 * Holds the user profile and account counters that Gson decodes from JSON. These cover identity
 * and contact strings, level and points, gold balances, restriction state, and unread message and
 * red-packet counts. Unlike the neighbouring response classes, getclazz here parses a JSON array
 * into a List and getclazz2 parses a single object. Passing an object to getclazz, or an array to
 * getclazz2, makes Gson throw, and the method returns null. Both methods also return null on null
 * input. toString joins every field into one line.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 请求得到当前用户的个人信息
 */

public class GetMyInfoResponse implements Serializable{
    /**
     * Fixed at 1 so serialized instances stay readable after compatible class changes.
     * getSerialVersionUID returns this value.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Gson matches keys to field names case-sensitively, so these capitalized fields need the keys
     * "Photo", "GGC", "NickName" and "Mobile". Their setters take lowercase parameter names but
     * still write these fields.
     */
    private String Photo;
    private String GGC;
    private String NickName;
    private String Mobile;
    private String lv;
    private String lvname;
    private String lvicon;
    /**
     * The level and points values are strings, so Gson accepts either a JSON string or a JSON
     * number for them. Callers comparing points with nextlevelpoints must parse them first, and
     * any parse failure happens there rather than in Gson.
     */
    private String points;
    private String nextlv;
    private String nextlvname;
    private String nextlvicon;
    private String nextlevelpoints;
    /**
     * NewMsgNum is a string, while totalmsgnum and redpacketnum are ints. Only the int fields make
     * the whole parse fail when the value is not a whole number.
     */
    private String NewMsgNum;
    private String Continuous;
    private String Attendance;
    private String qq;
    private String wechat;
    private String token;
    private String GGCQQ;
    private String weixinkefu;
    /**
     * State needs the exact key "State" and is a separate field from restrictstate.
     */
    private String State;
    private String maxarticlenum;//发布主题时在标题的右侧的信息数据，'最大长度设定为6 不足6位按实际' 数量
    private String mingshi;//发布主题时在标题的右侧的信息数据，行业名师信息"
    /**
     * restrictstate, restricturl and isshowrestrictpage are plain strings, and this class enforces
     * no rule linking them. A caller must check each one itself.
     */
    private String restrictstate;//对用户的限制状态，0-处于发广告等限制阶段，1-正常状态
    private String restricturl;//限制页面需要打开的链接地址内容
    private String isshowrestrictpage;//是否显示限制页面

    /**
     * Gold amounts are strings, so decimals and long digit runs come through exactly as sent; for
     * example, "12.50" stays "12.50" with no float rounding.
     */
    private String balancegold;
    private String todaygold;
    private String totalgold;
    private String gonggaonum;
    /**
     * totalmsgnum and redpacketnum default to 0 when their keys are missing.
     */
    private int totalmsgnum;
    private int redpacketnum;//返回未阅读红包数量

    /**
     * Expects a JSON array. The TypeToken subclass carries List<GetMyInfoResponse> to runtime, so
     * each element becomes this class.
     */
    public static List<GetMyInfoResponse> getclazz(String data) {
        if (data == null) {
            return null;
        } else {
            try {
                Gson gson = new Gson();
                List<GetMyInfoResponse> list = new ArrayList<>();
                list = gson.fromJson(data,
                        new TypeToken<List<GetMyInfoResponse>>() {
                        }.getType());
                return list;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * Expects a single JSON object. A JSON array here makes Gson throw, and the method prints the
     * trace and returns null.
     */
    public static GetMyInfoResponse getclazz2(String data) {
        if (data == null) {
            return null;
        } else {
            try {
                Gson gson = new Gson();
                return gson.fromJson(data, GetMyInfoResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;

    }

    public String getIsshowrestrictpage() {
        return isshowrestrictpage;
    }

    public String getRestrictstate() {
        return restrictstate;
    }

    public String getRestricturl() {
        return restricturl;
    }

    public String getMaxarticlenum() {
        return maxarticlenum;
    }

    public String getMingshi() {
        return mingshi;
    }

    public void setIsshowrestrictpage(String isshowrestrictpage) {
        this.isshowrestrictpage = isshowrestrictpage;
    }

    public void setMaxarticlenum(String maxarticlenum) {
        this.maxarticlenum = maxarticlenum;
    }

    public void setMingshi(String mingshi) {
        this.mingshi = mingshi;
    }

    public void setRestrictstate(String restrictstate) {
        this.restrictstate = restrictstate;
    }

    public void setRestricturl(String restricturl) {
        this.restricturl = restricturl;
    }

    public String getWeixinkefu() {
        return weixinkefu;
    }

    public void setWeixinkefu(String weixinkefu) {
        this.weixinkefu = weixinkefu;

    }

    public String getGGCQQ() {
        return GGCQQ;
    }

    public void setGGCQQ(String GGCQQ) {
        this.GGCQQ = GGCQQ;
    }

    public String getPhoto() {
        return Photo;
    }

    /**
     * This setter writes the capitalized field without this., because the parameter name differs
     * from the field only in case.
     */
    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getGGC() {
        return GGC;
    }

    public void setGGC(String GGC) {
        this.GGC = GGC;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getLv() {
        return lv;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }

    public String getLvname() {
        return lvname;
    }

    public void setLvname(String lvname) {
        this.lvname = lvname;
    }

    public String getLvicon() {
        return lvicon;
    }

    public void setLvicon(String lvicon) {
        this.lvicon = lvicon;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getNextlv() {
        return nextlv;
    }

    public void setNextlv(String nextlv) {
        this.nextlv = nextlv;
    }

    public String getNextlvname() {
        return nextlvname;
    }

    public void setNextlvname(String nextlvname) {
        this.nextlvname = nextlvname;
    }

    public String getNextlvicon() {
        return nextlvicon;
    }

    public void setNextlvicon(String nextlvicon) {
        this.nextlvicon = nextlvicon;
    }

    public String getNextlevelpoints() {
        return nextlevelpoints;
    }

    public void setNextlevelpoints(String nextlevelpoints) {
        this.nextlevelpoints = nextlevelpoints;
    }

    public String getNewMsgNum() {
        return NewMsgNum;
    }

    public void setNewMsgNum(String newMsgNum) {
        NewMsgNum = newMsgNum;
    }

    public String getContinuous() {
        return Continuous;
    }

    public void setContinuous(String continuous) {
        Continuous = continuous;
    }

    public String getAttendance() {
        return Attendance;
    }

    public void setAttendance(String attendance) {
        Attendance = attendance;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getBalancegold() {
        return balancegold;
    }

    public void setBalancegold(String balancegold) {
        this.balancegold = balancegold;
    }

    public String getTodaygold() {
        return todaygold;
    }

    public void setTodaygold(String todaygold) {
        this.todaygold = todaygold;
    }

    public String getTotalgold() {
        return totalgold;
    }

    public void setTotalgold(String totalgold) {
        this.totalgold = totalgold;
    }

    public String getGonggaonum() {
        return gonggaonum;
    }

    public void setGonggaonum(String gonggaonum) {
        this.gonggaonum = gonggaonum;
    }

    public int getTotalmsgnum() {
        return totalmsgnum;
    }

    public void setTotalmsgnum(int totalmsgnum) {
        this.totalmsgnum = totalmsgnum;
    }

    public int getRedpacketnum() {
        return redpacketnum;
    }

    public void setRedpacketnum(int redpacketnum) {
        this.redpacketnum = redpacketnum;
    }

    /**
     * Produces GetMyInfoResponse{Photo='…', GGC='…', …} with every field in declaration order. The
     * int counters are also wrapped in quotes, as in redpacketnum='3', and null strings print as
     * null.
     */
    @Override
    public String toString() {
        return "GetMyInfoResponse{" +
                "Photo='" + Photo + '\'' +
                ", GGC='" + GGC + '\'' +
                ", NickName='" + NickName + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", lv='" + lv + '\'' +
                ", lvname='" + lvname + '\'' +
                ", lvicon='" + lvicon + '\'' +
                ", points='" + points + '\'' +
                ", nextlv='" + nextlv + '\'' +
                ", nextlvname='" + nextlvname + '\'' +
                ", nextlvicon='" + nextlvicon + '\'' +
                ", nextlevelpoints='" + nextlevelpoints + '\'' +
                ", NewMsgNum='" + NewMsgNum + '\'' +
                ", Continuous='" + Continuous + '\'' +
                ", Attendance='" + Attendance + '\'' +
                ", qq='" + qq + '\'' +
                ", wechat='" + wechat + '\'' +
                ", token='" + token + '\'' +
                ", GGCQQ='" + GGCQQ + '\'' +
                ", weixinkefu='" + weixinkefu + '\'' +
                ", State='" + State + '\'' +
                ", maxarticlenum='" + maxarticlenum + '\'' +
                ", mingshi='" + mingshi + '\'' +
                ", restrictstate='" + restrictstate + '\'' +
                ", restricturl='" + restricturl + '\'' +
                ", isshowrestrictpage='" + isshowrestrictpage + '\'' +
                ", balancegold='" + balancegold + '\'' +
                ", todaygold='" + todaygold + '\'' +
                ", totalgold='" + totalgold + '\'' +
                ", gonggaonum='" + gonggaonum + '\'' +
                ", totalmsgnum='" + totalmsgnum + '\'' +
                ", redpacketnum='" + redpacketnum + '\'' +
                '}';
    }

    /**
     * Static accessor that returns the serialVersionUID constant, which is 1.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
