/*
 * Adapts NewbieGuide's layout-inflated callback to one that takes a GuideController. On each call
 * the default method wraps the library controller in a new GuideController and passes the inflated
 * view on.
 */
package common.guide.lib.core.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import common.guide.lib.core.builder.GuideController;

/**
 * A guide page's layout was inflated: fill its texts.
 */
public interface OnLayoutCallback extends OnLayoutInflatedListener {
    void onLayout(View layoutView, GuideController controller);

    @Override
    default void onLayoutInflated(View view, Controller controller) {
        onLayout(view, new GuideController(controller));
    }
}
