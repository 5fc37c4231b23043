// Stands in for xUtils 2's com.lidroid.xutils.exception.HttpException (library not served); minimal, written from the callers.
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    private int exceptionCode;

    public HttpException(int exceptionCode, String detailMessage) {
        super(detailMessage);
        this.exceptionCode = exceptionCode;
    }

    public HttpException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }

    /** The HTTP status of the failed request, 0 when no response came back. */
    public int getExceptionCode() {
        return exceptionCode;
    }
}
