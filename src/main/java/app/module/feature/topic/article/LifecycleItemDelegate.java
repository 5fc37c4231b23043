package app.module.feature.topic.article;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import core.feature.common.adapter.article.FootViewDelegate;

/**
 * The "foot" marker row of a refreshed list (see FootViewDelegate), under the name the latest
 * posts and the home article lists use.
 */
public class LifecycleItemDelegate<T> extends FootViewDelegate<T> {
    /**
     * Adds nothing to FootViewDelegate; the activity and lifecycle go straight to it.
     */
    public LifecycleItemDelegate(Activity activity, Lifecycle lifecycle) {
        super(activity, lifecycle);
    }
}
