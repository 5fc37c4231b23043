package handlerwrappers;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

import htmltext.AppUtils;
import htmltext.HtmlTextConverter;
import net.nightwhistler.htmlspanner.style.Style;
import taghandlers.StyleTagHandler;

/**
 * A handler around another: the wrapped one's style and work, with a chance to change the style in
 * between (subclasses override handleNode with a Style and call super).
 */
public class WrappingStyleHandler extends StyleTagHandler {

    private final StyleTagHandler wrappedHandler;

    public WrappingStyleHandler(StyleTagHandler wrappedHandler) {
        this.wrappedHandler = wrappedHandler;
    }

    @Override
    public Style getStyle() {
        // The base style is always the wrapped handler's; subclasses change it only per node, in
        // handleNode.
        return wrappedHandler.getStyle();
    }

    @Override
    public void prepareNode(TagNode node, SpannableStringBuilder builder, AppUtils appUtils) {
        // prepareNode and skipChildren pass through unchanged, so a wrapper never changes which
        // children are visited.
        wrappedHandler.prepareNode(node, builder, appUtils);
    }

    @Override
    public boolean skipChildren() {
        return wrappedHandler.skipChildren();
    }

    @Override
    public void handleNode(TagNode node, SpannableStringBuilder builder, int start, int end, Style useStyle, AppUtils appUtils) {
        // useStyle arrives already changed by any subclass override.
        wrappedHandler.handleNode(node, builder, start, end, useStyle, appUtils);
    }

    @Override
    public void setSpanner(HtmlTextConverter spanner) {
        // Both need the converter: super for getSpanner (StyleAttributeHandler reads it), the
        // wrapped handler for its own work.
        super.setSpanner(spanner);
        wrappedHandler.setSpanner(spanner);
    }
}
