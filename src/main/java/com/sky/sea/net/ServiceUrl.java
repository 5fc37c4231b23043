/*
 * Plain holder of two public string fields, dm and st.
 */
package com.sky.sea.net;

public class ServiceUrl {
    public String dm;
    public String st;

    public ServiceUrl() {

    }
}
