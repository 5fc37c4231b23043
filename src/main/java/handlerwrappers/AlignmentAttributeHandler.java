/*
 * Sets the text alignment from a node's align attribute, then hands the node, with that style, to
 * the wrapped handler.
 */
package handlerwrappers;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

import htmltext.AppUtils;
import net.nightwhistler.htmlspanner.style.Style;
import taghandlers.StyleTagHandler;

/**
 * Applies the node's align attribute (left, center, right) to the style.
 */
public class AlignmentAttributeHandler extends WrappingStyleHandler {

    public AlignmentAttributeHandler(StyleTagHandler wrappedHandler) {
        super(wrappedHandler);
    }

    @Override
    public void handleNode(TagNode node, SpannableStringBuilder builder, int start, int end, Style useStyle, AppUtils appUtils) {
        String align = node.getAttributeByName("align");
        // Matching ignores case, so "CENTER" works; a missing or other value (for example
        // "justify") leaves useStyle as given.
        if ("right".equalsIgnoreCase(align)) {
            useStyle = useStyle.setTextAlignment(Style.TextAlignment.RIGHT);
        } else if ("center".equalsIgnoreCase(align)) {
            useStyle = useStyle.setTextAlignment(Style.TextAlignment.CENTER);
        } else if ("left".equalsIgnoreCase(align)) {
            useStyle = useStyle.setTextAlignment(Style.TextAlignment.LEFT);
        }
        // Delegates with the possibly changed style, so the wrapped handler builds its spans from
        // it.
        super.handleNode(node, builder, start, end, useStyle, appUtils);
    }
}
