package app.main.module.util;

/**
 * The number of characters in a text (a character outside the basic plane counts once).
 */
public class StringLengthUtils {

    public static int getLength(String text) {
        // A surrogate pair counts as 1, where String.length() gives 2; null gives 0.
        return text == null ? 0 : text.codePointCount(0, text.length());
    }

    public static int getWordCount(String text) {
        return getLength(text);
    }
}
