/*
 * Supplies font families: a default, a fallback, and one looked up by name.
 */
package htmltext;

public interface FontProvider {
    FontFamily getDefaultFamily();

    FontFamily getFallbackFamily();

    FontFamily getFamily(String fontFamily);
}
