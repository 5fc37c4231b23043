/*
 * Callback for a click on a view in a reward dialog.
 */
package com.sky.sea.callback;

import android.view.View;

public interface RewardDialogClick {
    void onRewardClickListener(View view);
}
