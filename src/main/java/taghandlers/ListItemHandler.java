package taghandlers;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

import htmltext.AppUtils;
import htmltext.TagHandler;

/**
 * li: on a line of its own, led by its number in an ol ("2. ") or a bullet in a ul.
 */
public class ListItemHandler extends TagHandler {

    /** 1-based position among the li siblings, or -1 without a parent. */
    private int getMyIndex(TagNode node) {
        TagNode parent = node.getParent();
        if (parent == null) {
            return -1;
        }
        // Only li siblings before this node count, so text or other tags between items do not
        // shift the numbers: the third li gives 3.
        int i = 1;
        for (Object child : parent.getAllChildren()) {
            if (child == node) {
                return i;
            }
            if (child instanceof TagNode && "li".equals(((TagNode) child).getName())) {
                i++;
            }
        }
        // The node is not among its parent's children.
        return -1;
    }

    @Override
    public void prepareNode(TagNode node, SpannableStringBuilder builder, AppUtils appUtils) {
        // Starts the item on a fresh line, except at the very start of the text or right after a
        // break.
        if (builder.length() > 0 && builder.charAt(builder.length() - 1) != '\n') {
            appendNewline(builder);
        }
        TagNode parent = node.getParent();
        String parentName = parent == null ? null : parent.getName();
        // Outside ol and ul, no marker is written.
        if ("ol".equals(parentName)) {
            builder.append(String.valueOf(getMyIndex(node))).append(". ");
        } else if ("ul".equals(parentName)) {
            builder.append("\u2022 ");
        }
    }

    @Override
    public void handleNode(TagNode node, SpannableStringBuilder builder, int start, int end, AppUtils appUtils) {
        // Ends the item's line so that what follows starts on its own line.
        if (builder.length() > 0 && builder.charAt(builder.length() - 1) != '\n') {
            appendNewline(builder);
        }
    }
}
