// Stands in for xUtils 2's com.lidroid.xutils.http.ResponseInfo (library not served); minimal, written from the callers.
package com.lidroid.xutils.http;

public class ResponseInfo<T> {
    public final T result;
    public final int statusCode;

    public ResponseInfo(T result, int statusCode) {
        this.result = result;
        this.statusCode = statusCode;
    }
}
