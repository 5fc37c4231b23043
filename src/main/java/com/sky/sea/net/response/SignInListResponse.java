/*
 * Parses a sign-in summary: balances and gold as strings, streak and daily counters as ints, and
 * two string lists.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class SignInListResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    public String balanceGold;
    public int continuousCumulateDays;
    public String goldToday;
    public String signExplain;
    public String signGoldStr;
    /**
     * signIn and signInList are read from separate keys, and either list is null if its key is
     * absent.
     */
    public List<String> signIn;
    public List<String> signInList;
    public int signInToday;
    public int tips;
    public String tomorrowReward;

    /**
     * Returns null on null input or when parsing fails.
     */
    public static SignInListResponse getclazz(String json) {
        if (json == null) {
            return null;
        } else {
            SignInListResponse object = null;
            try {
                object = new Gson().fromJson(json,
                        SignInListResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return object;
        }
    }

}
