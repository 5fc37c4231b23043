/*
 * Holds one group entry as public fields that Gson fills by exact name: ids, title, image, gold
 * amounts, user count, three long times, a delay and several status strings. Unlike most of the
 * other response classes here, getclazz parses a JSON array into a list and getclazz2 parses a
 * single object. Each builds its own Gson and returns null for null input or for any parse
 * failure, printing the stack trace.
 */
package com.sky.sea.net.response;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Comment: 首页获取群聊返回数据
 *
 */
public class GetGroupinfoResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    public String groupid;
    public String title;
    public String groupname;
    public String emid;
    public String type;
    public String image;
    public String gold;
    public String rategold;
    public String usernum;
    /**
     * Gson reads these longs from JSON numbers or numeric strings; a missing key leaves 0, while a
     * non-numeric value makes the whole parse fail and the parser return null.
     */
    public long begintime;
    public long endtime;
    public long nowtime;
    public String quantity;
    public String issolitaire;
    public long timedelay;

    /*直播*/
    public Integer grouptype = 0;
    /*如果是直播，则该字段表示要下注的积分*/
    public String nextgold;
    public String round;
    public String phaseid;
    /*是否正在直播中，是-开奖中 否-休息中*/
    public String iswatching;
    /*直播梭哈、全场时的门票数量*/
    public String ticketnum;
    public String isredrain;

    public static List<GetGroupinfoResponse> getclazz(String list) {
        if (list == null)
            return null;
        try {
            Gson gson = new Gson();
            List<GetGroupinfoResponse> groupinfoResponse = new ArrayList<GetGroupinfoResponse>();
            // The TypeToken subclass carries the element type, so each array entry becomes a
            // GetGroupinfoResponse; a single JSON object here throws, and null comes back.
            java.lang.reflect.Type type = new TypeToken<List<GetGroupinfoResponse>>() {
            }.getType();
            groupinfoResponse = gson.fromJson(list, type);
            return groupinfoResponse;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gson calls the implicit no-argument constructor, so grouptype starts at 0 and stays 0 when
     * its key is absent; an explicit JSON null sets it to null, since it is an Integer.
     */
    public static GetGroupinfoResponse getclazz2(String list) {
        if (list == null)
            return null;
        try {
            Gson gson = new Gson();
            GetGroupinfoResponse groupinfoResponse = gson.fromJson(list, GetGroupinfoResponse.class);
            return groupinfoResponse;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        return "GetGroupinfoResponse{" +
                "Groupid='" + groupid + '\'' +
                ", Title='" + title + '\'' +
                ", Groupname='" + groupname + '\'' +
                ", EmId='" + emid + '\'' +
                ", Type='" + type + '\'' +
                ", Image='" + image + '\'' +
                ", Gold='" + gold + '\'' +
                ", RateGold='" + rategold + '\'' +
                ", Usernum='" + usernum + '\'' +
                ", BeginTime='" + begintime + '\'' +
                ", EndTime='" + endtime + '\'' +
                ", NowTime='" + nowtime + '\'' +
                ", Quantity='" + quantity + '\'' +
                ", Issolitaire='" + issolitaire + '\'' +
                ", TimeDelay=" + timedelay +
                ", grouptype=" + grouptype +
                ", nextgold=" + nextgold +
                ", round=" + round +
                ", phaseid=" + phaseid +
                ", iswatching=" + iswatching +
                ", ticketnum =" + ticketnum +
                ", isredrain =" + isredrain +
                '}';
    }
}
