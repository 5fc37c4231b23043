/*
 * Parses a reply holding an end time, a list of WordCard entries and two string fields named
 * cardReceived and cardSend.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class QueryTaskCardRecordReceivedResp implements Serializable {

    public long endTime;
    public List<WordCard> cardList;
    public String cardReceived;
    public String cardSend;

    /**
     * Parse errors are printed and swallowed, returning null just as for null input.
     */
    public static QueryTaskCardRecordReceivedResp getclazz(String json) {
        if (json == null) {
            return null;
        } else {
            QueryTaskCardRecordReceivedResp object = null;
            try {
                object = new Gson().fromJson(json, QueryTaskCardRecordReceivedResp.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return object;
        }
    }

}
