/*
 * Covers the range start..end that the sub element's text fills with a SubscriptSpan, queued
 * through appUtils rather than set on the builder.
 */
package taghandlers;

import android.text.SpannableStringBuilder;
import android.text.style.SubscriptSpan;

import org.htmlcleaner.TagNode;

import htmltext.AppUtils;
import htmltext.TagHandler;

/**
 * sub: the text lowered.
 */
public class SubscriptHandler extends TagHandler {

    @Override
    public void handleNode(TagNode node, SpannableStringBuilder builder, int start, int end, AppUtils appUtils) {
        appUtils.pushSpan(new SubscriptSpan(), start, end);
    }
}
