/*
 * Holds a named font family: one regular Typeface set by the constructor, plus bold, italic and
 * bold-italic faces assigned directly through the public fields.
 */
package htmltext;

import android.graphics.Typeface;

public class FontFamily {
    /**
     * Bold, bold-italic and italic start as null; the constructor fills only name and regular.
     */
    public Typeface bold;
    public Typeface boldItalic;
    public Typeface italic;
    public String name;
    public Typeface regular;

    public FontFamily(String name, Typeface regular) {
        this.name = name;
        this.regular = regular;
    }

    public Typeface getRegular() {
        return this.regular;
    }

    public Typeface getItalic() {
        return this.italic;
    }

    public Typeface getBoldItalic() {
        return this.boldItalic;
    }

    public String getName() {
        return this.name;
    }

    public Typeface getBold() {
        return this.bold;
    }

    @Override
    public String toString() {
        return this.name;
    }

    /**
     * A face counts as missing only when its field is still null.
     */
    public boolean isBoldMissing() {
        return this.bold == null;
    }

    public boolean isBoldItalicMissing() {
        return this.boldItalic == null;
    }
}
