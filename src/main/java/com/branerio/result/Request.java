/*
 * Pairs an intent to launch with the caller's code that tags its result.
 */
package com.branerio.result;

import android.content.Intent;

public class Request {
    public Request(Intent intent, int code) {
        this.intent = intent;
        this.code = code;
    }

    public int code;
    public Intent intent;
}
