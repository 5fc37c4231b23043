/*
 * Carries one user id for an "IndexPulldownAlertAD" call at version "1.0"; toString appends
 * BaseRequest's own toString after the id.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class IndexPulldownAlertADReuest extends BaseRequest {
    public IndexPulldownAlertADReuest(String userid) {
        super("IndexPulldownAlertAD", "1.0");
        this.userid = userid;
    }

    public String userid;


    @Override
    public String toString() {
        return "IndexPulldownAlertADReuest{" +
                "userid='" + userid + '\'' +
                "} " + super.toString();
    }
}
