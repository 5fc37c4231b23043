package taghandlers;

import net.nightwhistler.htmlspanner.style.Style;

/**
 * tt, code: the text in the monospace family.
 */
public class MonoSpaceHandler extends StyleTagHandler {

    @Override
    public Style getStyle() {
        // Puts the spanner's monospace family on top of the handler's style.
        return super.getStyle().setFontFamily(getSpanner().getFontFamily("monospace"));
    }
}
