// Stands in for HtmlSpanner's net.nightwhistler.htmlspanner.style.StyleValue (library not served): a CSS length,
// a number with its unit.
package net.nightwhistler.htmlspanner.style;

public class StyleValue {

    public enum Unit { PX, EM, PERCENTAGE }

    private final float floatValue;
    private final Unit unit;

    public StyleValue(float value, Unit unit) {
        this.floatValue = value;
        this.unit = unit;
    }

    public float getFloatValue() {
        return floatValue;
    }

    public Unit getUnit() {
        return unit;
    }
}
