/*
 * Pairs the Intent to launch with the request code that is later used to match its result.
 */
package app.result;

import android.content.Intent;

public class ActivityRequest{
    public Intent intent;
    public int requestCode;

    public ActivityRequest(Intent intent, int requestCode) {
        this.intent = intent;
        this.requestCode = requestCode;
    }
}
