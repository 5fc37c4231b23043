/*
 * Passes the activity, the click listener and the two boolean flags unchanged to AdItemDelegate
 * and adds no behaviour of its own.
 */
package core.app.module.home.article;

import android.app.Activity;

import com.sky.sea.callback.ITopicItemOnClick;

import core.app.main.adapter.article.AdItemDelegate;

/**
 * A topic post in a list (see AdItemDelegate).
 */
public class ViewPointItemDelegate<T> extends AdItemDelegate<T> {

    public ViewPointItemDelegate(Activity activity, ITopicItemOnClick listener, boolean showTopicTitle, boolean showOperation) {
        super(activity, listener, showTopicTitle, showOperation);
    }
}
