package htmltext;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

public abstract class TagHandler {
    public HtmlTextConverter spanner;

    public abstract void handleNode(TagNode node, SpannableStringBuilder builder, int start, int end, AppUtils appUtils);

    public void prepareNode(TagNode node, SpannableStringBuilder builder, AppUtils appUtils) {
    }

    public boolean skipChildren() {
        return false;
    }

    // Skips the newline only when the text already ends in two newlines and the converter strips extra whitespace.
    public boolean appendNewline(SpannableStringBuilder builder) {
        int length = builder.length();
        // Requires more than two characters, so a builder holding exactly "\n\n" still gets a
        // third newline.
        if (this.spanner.isCollapseWhitespace() && length > 2 && builder.charAt(length - 1) == '\n' && builder.charAt(length - 2) == '\n') {
            return false;
        }
        builder.append("\n");
        return true;
    }

    public void setSpanner(HtmlTextConverter spanner) {
        this.spanner = spanner;
    }

    public HtmlTextConverter getSpanner() {
        return this.spanner;
    }
}
