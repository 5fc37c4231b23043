/*
 * Joins the text of a style element's direct text children into one CSS string, compiles it with
 * SpanRules against the current spanner, and registers each resulting rule with appUtils.
 */
package taghandlers;

import android.text.SpannableStringBuilder;
import android.util.Log;

import org.htmlcleaner.ContentNode;
import org.htmlcleaner.TagNode;

import html.spanner.SpanRules;
import html.spanner.StyleRuleSet;
import htmltext.AppUtils;
import htmltext.TagHandler;

/**
 * style: its CSS becomes rules for the rest of the document; the CSS text itself is not shown.
 */
public class CssStyleHandler extends TagHandler {

    @Override
    public void handleNode(TagNode node, SpannableStringBuilder builder, int start, int end, AppUtils appUtils) {
        StringBuilder css = new StringBuilder();
        for (Object child : node.getAllChildren()) {
            // Only direct ContentNode children count; text inside nested tags is not collected.
            if (child instanceof ContentNode) {
                css.append(((ContentNode) child).getContent());
            }
        }
        try {
            for (StyleRuleSet rule : SpanRules.compile(css.toString(), getSpanner())) {
                appUtils.registerStyleRule(rule);
            }
        } catch (RuntimeException e) {
            Log.e("CssStyleHandler", "Unparseable CSS definition", e);
        }
    }

    @Override
    public boolean skipChildren() {
        // True keeps the CSS text out of the builder, since handleNode reads the children itself.
        return true;
    }
}
