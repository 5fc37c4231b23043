/*
 * Renders a pre element by itself: it gathers every text node beneath it depth-first with HTML
 * entities replaced, appends that text as is, covers it with a monospace FontSpan and ends with
 * two newlines.
 */
package taghandlers;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.ContentNode;
import org.htmlcleaner.TagNode;

import htmltext.AppUtils;
import htmltext.HtmlTextUtil;
import htmltext.StyleRenderer;
import htmltext.TagHandler;

/**
 * pre: the plain text of the whole subtree with its whitespace kept, in the monospace family,
 * followed by a blank line.
 */
public class PreHandler extends TagHandler {

    private void getPlainText(StringBuilder buffer, Object node) {
        // Text nodes are appended; tag nodes only recurse, so nested tags add their text but none
        // of their styling.
        if (node instanceof ContentNode) {
            buffer.append(HtmlTextUtil.replaceHtmlEntities(((ContentNode) node).getContent(), true));
        } else if (node instanceof TagNode) {
            for (Object child : ((TagNode) node).getAllChildren()) {
                getPlainText(buffer, child);
            }
        }
    }

    @Override
    public void handleNode(TagNode node, SpannableStringBuilder builder, int start, int end, AppUtils appUtils) {
        StringBuilder buffer = new StringBuilder();
        getPlainText(buffer, node);
        builder.append(buffer);
        // The span ends at the end of the text, before the trailing newlines are added.
        appUtils.pushSpan(new StyleRenderer.FontSpan(getSpanner().getFontFamily("monospace"), false, false), start, builder.length());
        appendNewline(builder);
        appendNewline(builder);
    }

    /**
     * True stops the converter from emitting the children again after their text has been copied
     * here.
     */
    @Override
    public boolean skipChildren() {
        return true;
    }
}
