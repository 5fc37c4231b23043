/*
 * Callback that passes a clicked dialog view and its position to the implementer.
 */
package com.sky.sea.callback;

import android.view.View;

public interface ISexDialogOnClick {
    void onDialogViewClickListener(View view, int position);
}
