package htmltext;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import org.htmlcleaner.TagNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import html.spanner.StyleRuleSet;
import net.nightwhistler.htmlspanner.style.Style;

/**
 * State of one conversion: the spans collected while the tree is walked (applied at the end, last
 * pushed first) and the CSS rules met in style tags.
 */
public class AppUtils {

    /**
     * Popped in applySpans, so the renderer pushed last runs first. Bounds are fixed at push time,
     * so text must not be inserted before them in between.
     */
    private final Stack<TagRenderer> renderers = new Stack<TagRenderer>();
    private final List<StyleRuleSet> rules = new ArrayList<StyleRuleSet>();

    public void registerStyleRule(StyleRuleSet rule) {
        rules.add(rule);
    }

    /**
     * baseStyle with every registered rule that matches the node applied, in the order the rules
     * were read.
     */
    public Style getStyle(TagNode node, Style baseStyle) {
        Style result = baseStyle;
        // Each matching rule works on the previous result, so a later rule sees and can change
        // what an earlier one set.
        for (StyleRuleSet rule : rules) {
            if (rule.matches(node)) {
                result = rule.applyRules(result);
            }
        }
        return result;
    }

    /**
     * An empty range (end not after start) sets nothing.
     */
    public void pushSpan(final Object span, final int start, final int end) {
        if (end > start) {
            renderers.push(new TagRenderer() {
                @Override
                public void render(HtmlTextConverter htmlTextConverter, SpannableStringBuilder builder) {
                    // span, start and end are captured now; the builder must hold at least end
                    // chars by the time this runs.
                    builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            });
        }
    }

    public void pushSpan(TagRenderer renderer) {
        renderers.push(renderer);
    }

    public void applySpans(HtmlTextConverter converter, SpannableStringBuilder builder) {
        // Empties the stack, so a second call sets nothing.
        while (!renderers.isEmpty()) {
            renderers.pop().render(converter, builder);
        }
    }
}
