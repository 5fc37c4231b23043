// Stand-in for the NewbieGuide library (com.app.hubert.guide, not served by any registry): options of a highlight.
package com.app.hubert.guide.model;

import android.view.View;

/** What a tap on the highlighted area does. */
public class HighlightOptions {
    public View.OnClickListener onClickListener;

    public static class Builder {
        private final HighlightOptions options = new HighlightOptions();

        public Builder setOnClickListener(View.OnClickListener listener) {
            options.onClickListener = listener;
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}
