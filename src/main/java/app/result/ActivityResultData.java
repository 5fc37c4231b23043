/*
 * Carries a returned Intent with its request and result codes. isOk is true only when the result
 * code equals Activity.RESULT_OK.
 */
package app.result;

import android.app.Activity;
import android.content.Intent;

public class ActivityResultData{
    public Intent data;
    public int requestCode;
    public int resultCode;

    public ActivityResultData(Intent data, int requestCode, int resultCode) {
        this.data = data;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    public boolean isOk(){
        return resultCode== Activity.RESULT_OK;
    }

}
