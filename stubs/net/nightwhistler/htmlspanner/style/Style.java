// Stands in for HtmlSpanner's net.nightwhistler.htmlspanner.style.Style (library not served): an immutable set of
// CSS-like properties; each setter returns a copy with that property changed (null = not set).
package net.nightwhistler.htmlspanner.style;

/**
 * This class keeps only these nine properties; the library's Style also holds others, such as
 * background colour, top margin and text indent.
 */
public class Style {

    public enum FontStyle { NORMAL, ITALIC }

    public enum FontWeight { NORMAL, BOLD }

    public enum DisplayStyle { BLOCK, INLINE }

    public enum TextAlignment { LEFT, CENTER, RIGHT }

    private FontStyle fontStyle;
    private FontWeight fontWeight;
    private DisplayStyle displayStyle;
    private TextAlignment textAlignment;
    private StyleValue fontSize;
    private StyleValue marginLeft;
    private StyleValue marginBottom;
    private Integer color;
    private htmltext.FontFamily fontFamily;

    private Style copy() {
        Style s = new Style();
        s.fontStyle = fontStyle;
        s.fontWeight = fontWeight;
        s.displayStyle = displayStyle;
        s.textAlignment = textAlignment;
        s.fontSize = fontSize;
        s.marginLeft = marginLeft;
        s.marginBottom = marginBottom;
        s.color = color;
        s.fontFamily = fontFamily;
        return s;
    }

    public Style setFontStyle(FontStyle fontStyle) {
        Style s = copy();
        s.fontStyle = fontStyle;
        return s;
    }

    public Style setFontWeight(FontWeight fontWeight) {
        Style s = copy();
        s.fontWeight = fontWeight;
        return s;
    }

    public Style setDisplayStyle(DisplayStyle displayStyle) {
        Style s = copy();
        s.displayStyle = displayStyle;
        return s;
    }

    public Style setTextAlignment(TextAlignment textAlignment) {
        Style s = copy();
        s.textAlignment = textAlignment;
        return s;
    }

    public Style setFontSize(StyleValue fontSize) {
        Style s = copy();
        s.fontSize = fontSize;
        return s;
    }

    public Style setMarginLeft(StyleValue marginLeft) {
        Style s = copy();
        s.marginLeft = marginLeft;
        return s;
    }

    public Style setMarginBottom(StyleValue marginBottom) {
        Style s = copy();
        s.marginBottom = marginBottom;
        return s;
    }

    public FontStyle getFontStyle() {
        return fontStyle;
    }

    public FontWeight getFontWeight() {
        return fontWeight;
    }

    public DisplayStyle getDisplayStyle() {
        return displayStyle;
    }

    public TextAlignment getTextAlignment() {
        return textAlignment;
    }

    public StyleValue getFontSize() {
        return fontSize;
    }

    public StyleValue getMarginLeft() {
        return marginLeft;
    }

    public StyleValue getMarginBottom() {
        return marginBottom;
    }

    /** Text colour as an ARGB int. */
    public Style setColor(Integer color) {
        Style s = copy();
        s.color = color;
        return s;
    }

    /** The HtmlSpanner font family, which this app keeps as htmltext.FontFamily. */
    public Style setFontFamily(htmltext.FontFamily fontFamily) {
        Style s = copy();
        s.fontFamily = fontFamily;
        return s;
    }

    public Integer getColor() {
        return color;
    }

    public htmltext.FontFamily getFontFamily() {
        return fontFamily;
    }
}
