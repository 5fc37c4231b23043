package taghandlers;

import net.nightwhistler.htmlspanner.style.Style;
import net.nightwhistler.htmlspanner.style.StyleValue;

/**
 * h1..h6: a bold block of size em with a bottom margin of margin em.
 */
public class HeaderHandler extends StyleTagHandler {

    /**
     * For example, size 2 and margin 0.5 give bold 2em text with a 0.5em bottom margin, which
     * StyleTagHandler renders as one extra blank line.
     */
    public HeaderHandler(float size, float margin) {
        super(new Style().setFontSize(new StyleValue(size, StyleValue.Unit.EM))
                .setFontWeight(Style.FontWeight.BOLD)
                .setDisplayStyle(Style.DisplayStyle.BLOCK)
                .setMarginBottom(new StyleValue(margin, StyleValue.Unit.EM)));
    }
}
