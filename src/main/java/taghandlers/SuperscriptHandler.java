/*
 * Covers the range start..end that the sup element's text fills with a SuperscriptSpan, queued
 * through appUtils rather than set on the builder.
 */
package taghandlers;

import android.text.SpannableStringBuilder;
import android.text.style.SuperscriptSpan;

import org.htmlcleaner.TagNode;

import htmltext.AppUtils;
import htmltext.TagHandler;

/**
 * sup: the text raised.
 */
public class SuperscriptHandler extends TagHandler {

    @Override
    public void handleNode(TagNode node, SpannableStringBuilder builder, int start, int end, AppUtils appUtils) {
        appUtils.pushSpan(new SuperscriptSpan(), start, end);
    }
}
