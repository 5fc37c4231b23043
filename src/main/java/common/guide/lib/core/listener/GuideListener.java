package common.guide.lib.core.listener;

import common.guide.lib.core.builder.GuideController;

/**
 * A guide was shown or closed.
 */
public interface GuideListener {
    /**
     * controller is the one build() returned, so dismiss() can be called from here.
     */
    void onShow(GuideController controller);

    void onDismiss(GuideController controller);
}
