/*
 * Builds and shows a one-page NewbieGuide overlay over a fragment's activity. getBuilder returns a
 * PopupBuilder whose setters only store the tag, the cancel flag and the PopupConfig. show must
 * come after setConfig, because it does nothing without a config or while the fragment has no
 * activity. The tag becomes the guide's label.
 */
package core.guide.popup.manager;

import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.model.GuidePage;

import core.guide.popup.manager.model.PopupConfig;

/**
 * A one-time guide overlay over a screen (NewbieGuide), shown once per tag.
 */
public class PopupManager {

    public static PopupBuilder getBuilder(Fragment fragment) {
        return new PopupBuilder(fragment);
    }

    public static class PopupBuilder {
        private final Fragment fragment;
        private String tag = "";
        private boolean cancelable = true;
        /**
         * This stays null until setConfig is called, and show returns early while it is null.
         */
        private PopupConfig config;

        PopupBuilder(Fragment fragment) {
            this.fragment = fragment;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        /** Whether a tap anywhere closes the guide. */
        public void setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }

        public void setConfig(PopupConfig config) {
            this.config = config;
        }

        public void show() {
            if (fragment.getActivity() == null || config == null) {
                return;
            }
            // The page takes its layout from the config, and the cancel flag decides whether a tap
            // anywhere closes it.
            GuidePage page = GuidePage.newInstance().setLayoutRes(config.getLayout()).setEverywhereCancelable(cancelable);
            if (config.isDark()) {
                // Only a dark config sets this background from the "#b2000000" string; otherwise
                // the page keeps the library's default.
                page.setBackgroundColor(Color.parseColor("#b2000000"));
            }
            // One page is added under the tag as label, and the guide is built and shown at once.
            Builder builder = NewbieGuide.with(fragment.getActivity()).setLabel(tag).addGuidePage(page);
            builder.build().show();
        }
    }
}
