/*
 * Callback run on a red tip's dismissal, receiving the read-reward response.
 */
package com.sky.sea.callback;

import com.sky.sea.net.response.ArticleValidReadRewardResponse;

public interface IRedTipDismisListener {
    void onRedTipDismis(ArticleValidReadRewardResponse response);

}
