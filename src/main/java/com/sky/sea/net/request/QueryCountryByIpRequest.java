/*
 * Parameterless request for "queryCountryByIp" that adds a debug string form.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

public class QueryCountryByIpRequest extends AppRequest {

    public QueryCountryByIpRequest() {
        super("queryCountryByIp", "1.0");
    }

    /**
     * Builds the text from the inherited Method, Infversion, Key and UID fields, behind a fixed
     * literal label.
     */
    @Override
    public String toString() {
        return "ListOfAvailableCountriesRequest{" +
                ", Method='" + Method + '\'' +
                ", Infversion='" + Infversion + '\'' +
                ", Key='" + Key + '\'' +
                ", UID='" + UID + '\'' +
                '}';
    }
}
