package com.sky.sea.net.request;

import app.session.UserSession;

import cynoZa.AppRequest;

/**
 * Asks for the open-screen ad to show now (OpenScreenAdvResponse), whose image is then cached
 * for the next launch.
 */
public class OpenScreenShowTimeRequest extends AppRequest {

    /**
     * Read at construction, so the request carries whatever id the session holds at that moment.
     */
    private String userid = UserSession.getUserId();

    public OpenScreenShowTimeRequest() {
        super("OpenScreenShowTime", "1.0");
    }
}
