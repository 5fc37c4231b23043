package core.app.module.home.article;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.sky.sea.adapter.Delagate.ArticleLookItemFacebookDelagate;
import com.sky.sea.callback.INativeAdCloseOnClick;

/**
 * A native ad row of a list (the "wenzhang" placeholders), drawn as ArticleLookItemFacebookDelagate
 * does, tied to the activity's lifecycle.
 */
public class NativeAdItemDelegate<T> extends ArticleLookItemFacebookDelagate<T> {

    public NativeAdItemDelegate(Activity activity, String placement, INativeAdCloseOnClick listener) {
        // An activity that is not a LifecycleOwner passes a null lifecycle. The superclass takes
        // placement as its last argument.
        super(activity, activity instanceof LifecycleOwner ? ((LifecycleOwner) activity).getLifecycle() : null, listener, placement);
    }
}
