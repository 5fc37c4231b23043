/*
 * Builds a "getLuckyActivityCalender" 2.0 request carrying just the session user id, read at
 * creation.
 */
package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

public class GetLuckyActivityCalenderRequest extends AppRequest {

    private String userid = UserSession.getUserId();


    public GetLuckyActivityCalenderRequest() {
        super("getLuckyActivityCalender", "2.0");
    }

}
