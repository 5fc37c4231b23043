/*
 * Merges the declarations of a node's style attribute into the style before the wrapped handler
 * gets the node.
 */
package handlerwrappers;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

import html.spanner.SpanRules;
import htmltext.AppUtils;
import net.nightwhistler.htmlspanner.style.Style;
import taghandlers.StyleTagHandler;

/**
 * Applies the node's style attribute ("color: red; font-size: 12px") to the style.
 */
public class StyleAttributeHandler extends WrappingStyleHandler {

    public StyleAttributeHandler(StyleTagHandler wrappedHandler) {
        super(wrappedHandler);
    }

    @Override
    public void handleNode(TagNode node, SpannableStringBuilder builder, int start, int end, Style useStyle, AppUtils appUtils) {
        String styleAttr = node.getAttributeByName("style");
        if (styleAttr != null) {
            // Rules apply in written order, so "color: red; color: blue" ends blue. Declarations
            // that parseDeclarations cannot read are dropped, and getSpanner() lets a font-family
            // be resolved.
            for (SpanRules.SpanRule rule : SpanRules.parseDeclarations(styleAttr)) {
                useStyle = rule.apply(useStyle, getSpanner());
            }
        }
        super.handleNode(node, builder, start, end, useStyle, appUtils);
    }
}
