// Stands in for xUtils 2's com.lidroid.xutils.exception.DbException (library not served): the checked error of
// DbUtils calls.
package com.lidroid.xutils.exception;

public class DbException extends Exception {

    public DbException(String detailMessage) {
        super(detailMessage);
    }

    public DbException(Throwable cause) {
        super(cause);
    }
}
