/*
 * Folds a font element's face, size and color attributes, each only when present and in that
 * order, into the Style it is given, then hands the result to StyleTagHandler's styled handleNode
 * for block newlines and the span.
 */
package taghandlers;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

import html.spanner.SpanRules;
import htmltext.AppUtils;
import net.nightwhistler.htmlspanner.style.Style;

/**
 * font: its face, size (HTML 1..7 or a CSS length such as "40px") and color attributes.
 */
public class FontHandler extends StyleTagHandler {

    @Override
    public void handleNode(TagNode node, SpannableStringBuilder builder, int start, int end, Style style, AppUtils appUtils) {
        String face = node.getAttributeByName("face");
        String size = node.getAttributeByName("size");
        String color = node.getAttributeByName("color");
        if (face != null) {
            // The family comes from the spanner's font lookup by the face name.
            style = style.setFontFamily(getSpanner().getFontFamily(face));
        }
        if (size != null) {
            // Size and color go through the same CSS updaters as style rules, so size="40px" is
            // treated like font-size: 40px; a null updater leaves the style as it was.
            SpanRules.SpanRule rule = SpanRules.getStyleUpdater("font-size", size);
            if (rule != null) {
                style = rule.apply(style, getSpanner());
            }
        }
        if (color != null) {
            SpanRules.SpanRule rule = SpanRules.getStyleUpdater("color", color);
            if (rule != null) {
                style = rule.apply(style, getSpanner());
            }
        }
        // The incoming style already has the matching CSS rules merged by StyleTagHandler, and
        // these attributes are applied over it.
        super.handleNode(node, builder, start, end, style, appUtils);
    }
}
