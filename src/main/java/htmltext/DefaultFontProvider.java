/*
 * Resolves CSS font-family values into FontFamily objects backed by system typefaces. The three
 * generic families are built once per provider and returned as the same objects each time. Any
 * other name gets a new FontFamily on every call.
 */
package htmltext;

import android.graphics.Typeface;

/**
 * Font families from the system fonts: "serif", "monospace" and "sans-serif" by their generic
 * faces, any other name through Typeface.create, none (null) as the default sans-serif.
 */
public class DefaultFontProvider implements FontProvider {

    private final FontFamily defaultFamily = new FontFamily("sans-serif", Typeface.SANS_SERIF);
    private final FontFamily serifFamily = new FontFamily("serif", Typeface.SERIF);
    private final FontFamily monospaceFamily = new FontFamily("monospace", Typeface.MONOSPACE);

    @Override
    public FontFamily getDefaultFamily() {
        return defaultFamily;
    }

    @Override
    public FontFamily getFallbackFamily() {
        return defaultFamily;
    }

    @Override
    public FontFamily getFamily(String fontFamily) {
        if (fontFamily == null) {
            return defaultFamily;
        }
        // Normalises the value before matching. For example, " 'Georgia', Serif" is trimmed, has
        // its quotes removed and is lowercased to "georgia, serif".
        String name = fontFamily.trim().replace("\"", "").replace("'", "").toLowerCase();
        int comma = name.indexOf(',');
        // Only the first listed family is kept, so "georgia, serif" becomes "georgia"; later
        // entries are never tried.
        if (comma > 0) {
            name = name.substring(0, comma).trim();
        }
        switch (name) {
            case "serif":
                return serifFamily;
            case "monospace":
                return monospaceFamily;
            // An empty name, such as a value made only of quotes, gets the default family.
            case "":
            case "sans-serif":
                return defaultFamily;
            default:
                // The result is not cached, so each call creates another FontFamily.
                return new FontFamily(name, Typeface.create(name, Typeface.NORMAL));
        }
    }
}
