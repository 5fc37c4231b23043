/*
 * Base of the style-driven handlers: prepareNode opens a block on a fresh line before the children
 * are emitted, and the final handleNode merges the CSS rules matching the node into the base Style
 * through appUtils.getStyle before calling the Style-taking overload that subclasses such as
 * FontHandler override.
 */
package taghandlers;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

import htmltext.AppUtils;
import htmltext.StyleRenderer;
import htmltext.TagHandler;
import net.nightwhistler.htmlspanner.style.Style;
import net.nightwhistler.htmlspanner.style.StyleValue;

/**
 * Gives a node's text its Style (with the CSS rules that match the node applied); a block starts
 * on a new line and ends with one, plus a blank line for a bottom margin.
 */
public class StyleTagHandler extends TagHandler {

    /**
     * Base style set at construction; a subclass may return a different one from getStyle.
     */
    private final Style style;

    public StyleTagHandler() {
        this(new Style());
    }

    public StyleTagHandler(Style style) {
        this.style = style;
    }

    public Style getStyle() {
        return style;
    }

    @Override
    public void prepareNode(TagNode node, SpannableStringBuilder builder, AppUtils appUtils) {
        // A newline is added only when text precedes and does not already end a line, so this step
        // adds no blank lines.
        if (getStyle().getDisplayStyle() == Style.DisplayStyle.BLOCK && builder.length() > 0
                && builder.charAt(builder.length() - 1) != '\n') {
            appendNewline(builder);
        }
    }

    @Override
    public final void handleNode(TagNode node, SpannableStringBuilder builder, int start, int end, AppUtils appUtils) {
        // Final so each subclass gets the CSS merge; subclasses change the six-argument overload
        // instead.
        handleNode(node, builder, start, end, appUtils.getStyle(node, getStyle()), appUtils);
    }

    public void handleNode(TagNode node, SpannableStringBuilder builder, int start, int end, Style useStyle, AppUtils appUtils) {
        if (useStyle.getDisplayStyle() == Style.DisplayStyle.BLOCK) {
            // A block ends with one newline, plus a second for any positive bottom margin: margin
            // 0 gives one, 0.5 em gives two.
            appendNewline(builder);
            StyleValue marginBottom = useStyle.getMarginBottom();
            if (marginBottom != null && marginBottom.getFloatValue() > 0) {
                appendNewline(builder);
            }
        }
        // A span is pushed only over a non-empty range, and that range includes the newlines just
        // added.
        if (builder.length() > start) {
            appUtils.pushSpan(new StyleRenderer(useStyle, start, builder.length()));
        }
    }
}
