package core.ui.home.delegate.article;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.sky.sea.adapter.Delagate.ArticleLookItemFacebookDelagate;
import com.sky.sea.callback.INativeAdCloseOnClick;

/**
 * A native ad row of a list (the "wenzhang" placeholders), drawn as ArticleLookItemFacebookDelagate
 * does; a closed ad is reported to the activity when it listens for it.
 */
public class ItemViewDelagteAD<T> extends ArticleLookItemFacebookDelagate<T> {

    public ItemViewDelagteAD(Activity activity, Lifecycle lifecycle) {
        // The activity is the close listener only when it implements INativeAdCloseOnClick;
        // otherwise null is passed and closes go unreported.
        super(activity, lifecycle, activity instanceof INativeAdCloseOnClick ? (INativeAdCloseOnClick) activity : null, "");
    }
}
