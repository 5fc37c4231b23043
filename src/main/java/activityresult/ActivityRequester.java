package activityresult;

import android.app.Activity;

import app.result.RxActivityResult;

/**
 * Starts an activity for its result and hands the result back as an Observable
 * (ActivityRequester.with(activity).startForResult(intent).subscribe(...)).
 */
public class ActivityRequester {

    public static RxActivityResult.Builder with(Activity activity) {
        // Delegates to RxActivityResult.from; this class adds no behaviour of its own.
        return RxActivityResult.from(activity);
    }
}
