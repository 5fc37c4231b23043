package common.guide.lib.core.builder;

import android.app.Activity;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;

import common.guide.lib.core.listener.GuideListener;

/**
 * Collects a guide's name, pages and listener (NewbieGuide's Builder); build() gives its controller.
 */
public class GuideBuilder {
    private final Builder builder;
    /**
     * This stays null until build(). The listener callbacks read it at event time.
     */
    private GuideController controller;

    public GuideBuilder(Activity activity) {
        builder = NewbieGuide.with(activity);
    }

    /** The name under which "already shown" is remembered. */
    public GuideBuilder setTag(String tag) {
        builder.setLabel(tag);
        return this;
    }

    /** Show each time it is asked for, not only the first time for its name. */
    public GuideBuilder setOutsideDismiss(boolean always) {
        builder.alwaysShow(always);
        return this;
    }

    public GuideBuilder setListener(GuideListener listener) {
        // The listener must be non-null. It receives the GuideController, not NewbieGuide's
        // Controller c.
        builder.setOnGuideChangedListener(new OnGuideChangedListener() {
            @Override
            public void onShowed(Controller c) {
                // If the guide is shown before build() runs, this passes null.
                listener.onShow(controller);
            }

            @Override
            public void onRemoved(Controller c) {
                listener.onDismiss(controller);
            }
        });
        return this;
    }

    public GuideBuilder addPage(GuidePage page) {
        builder.addGuidePage(page);
        return this;
    }

    /**
     * Call this before showing. It replaces any earlier controller that the listener would pass
     * on.
     */
    public GuideController build() {
        controller = new GuideController(builder.build());
        return controller;
    }
}
