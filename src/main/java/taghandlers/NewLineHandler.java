/*
 * Decorator for line-break tags: prepareNode and setSpanner are passed on to the wrapped handler,
 * and handleNode appends the breaks before delegating. A null wrapped handler gives breaks only.
 */
package taghandlers;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

import htmltext.AppUtils;
import htmltext.HtmlTextConverter;
import htmltext.TagHandler;

/**
 * br: appends the given number of line breaks, then lets the wrapped handler style the node.
 */
public class NewLineHandler extends TagHandler {

    private final int numberOfBreaks;
    private final TagHandler wrappedHandler;

    public NewLineHandler(int numberOfBreaks, TagHandler wrappedHandler) {
        this.numberOfBreaks = numberOfBreaks;
        this.wrappedHandler = wrappedHandler;
    }

    @Override
    public void prepareNode(TagNode node, SpannableStringBuilder builder, AppUtils appUtils) {
        if (wrappedHandler != null) {
            wrappedHandler.prepareNode(node, builder, appUtils);
        }
    }

    @Override
    public void handleNode(TagNode node, SpannableStringBuilder builder, int start, int end, AppUtils appUtils) {
        // A count of zero or less appends nothing.
        for (int i = 0; i < numberOfBreaks; i++) {
            builder.append('\n');
        }
        if (wrappedHandler != null) {
            // end is widened to the builder's new length, so a span the wrapped handler adds
            // covers the appended breaks.
            wrappedHandler.handleNode(node, builder, start, builder.length(), appUtils);
        }
    }

    @Override
    public void setSpanner(HtmlTextConverter spanner) {
        super.setSpanner(spanner);
        // Gives the wrapped handler the same spanner, so its getSpanner calls see the same
        // converter as this handler.
        if (wrappedHandler != null) {
            wrappedHandler.setSpanner(spanner);
        }
    }
}
