/*
 * Callback for a click on a view inside a topic item, given its position.
 */
package com.sky.sea.callback;

import android.view.View;

public interface ITopicItemOnClick {
    void onInItemViewClickListener(View view, int position);
}
