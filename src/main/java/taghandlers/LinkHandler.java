/*
 * Adds a URLSpan for href over start..end, the range the element's text already fills in the
 * builder, queued through appUtils rather than set directly.
 */
package taghandlers;

import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;

import org.htmlcleaner.TagNode;

import htmltext.AppUtils;
import htmltext.TagHandler;

/**
 * a: the text links to href (no href, no link).
 */
public class LinkHandler extends TagHandler {

    @Override
    public void handleNode(TagNode node, SpannableStringBuilder builder, int start, int end, AppUtils appUtils) {
        String href = node.getAttributeByName("href");
        if (href != null) {
            appUtils.pushSpan(new URLSpan(href), start, end);
        }
    }
}
