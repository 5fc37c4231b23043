/*
 * Decodes HTML character entities in text and can optionally collapse whitespace. It does this in
 * one regex scan, where each match is turned into its replacement by a helper. Named entities come
 * from a fixed table, and numeric ones, decimal or hex, become code points.
 */
package htmltext;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers of the HTML converter.
 */
public class HtmlTextUtil {

    /**
     * Matches a named entity such as "&amp;" or a numeric one such as "&#65;" or "&#x41;". The
     * second pattern adds whitespace runs, so entities and spaces are handled in the same scan.
     */
    private static final Pattern ENTITY = Pattern.compile("&[a-zA-Z]+;|&#[xX]?[0-9a-fA-F]+;");
    private static final Pattern ENTITY_OR_WHITESPACE = Pattern.compile("&[a-zA-Z]+;|&#[xX]?[0-9a-fA-F]+;|\\s+");
    /**
     * Filled once in the static block and only read after that. Its keys are the full entity text,
     * including the "&" and ";".
     */
    private static final Map<String, String> ENTITIES = new HashMap<String, String>();

    static {
        ENTITIES.put("&nbsp;", "\u00A0");
        ENTITIES.put("&amp;", "&");
        ENTITIES.put("&quot;", "\"");
        ENTITIES.put("&apos;", "'");
        ENTITIES.put("&lt;", "<");
        ENTITIES.put("&gt;", ">");
        ENTITIES.put("&cent;", "\u00A2");
        ENTITIES.put("&pound;", "\u00A3");
        ENTITIES.put("&euro;", "\u20AC");
        ENTITIES.put("&copy;", "\u00A9");
        ENTITIES.put("&reg;", "\u00AE");
        ENTITIES.put("&trade;", "\u2122");
        ENTITIES.put("&hellip;", "\u2026");
        ENTITIES.put("&mdash;", "\u2014");
        ENTITIES.put("&ndash;", "\u2013");
        ENTITIES.put("&lsquo;", "\u2018");
        ENTITIES.put("&rsquo;", "\u2019");
        ENTITIES.put("&ldquo;", "\u201C");
        ENTITIES.put("&rdquo;", "\u201D");
        ENTITIES.put("&bull;", "\u2022");
    }

    /**
     * Replaces named and numeric entities; unless preserveFormatting, every run of whitespace
     * (newlines included) becomes one space. Unknown named entities are dropped.
     */
    public static String replaceHtmlEntities(String content, boolean preserveFormatting) {
        Matcher matcher = (preserveFormatting ? ENTITY : ENTITY_OR_WHITESPACE).matcher(content);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            // quoteReplacement stops decoded text from being read as a group reference. For
            // example, "&#36;" decodes to "$".
            matcher.appendReplacement(result, Matcher.quoteReplacement(replacement(matcher.group())));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    private static String replacement(String match) {
        // Any match not starting with "&" is a whitespace run from the second pattern, so "a \n\t
        // b" becomes "a b".
        if (!match.startsWith("&")) {
            return " ";
        }
        String known = ENTITIES.get(match);
        if (known != null) {
            return known;
        }
        if (match.startsWith("&#")) {
            try {
                boolean hex = match.startsWith("&#x") || match.startsWith("&#X");
                // Strips the "&#" or "&#x" prefix and the ";" before parsing. For example, "&#65;"
                // parses "65" in base 10 and gives "A".
                int code = Integer.parseInt(match.substring(hex ? 3 : 2, match.length() - 1), hex ? 16 : 10);
                return new String(Character.toChars(code));
            } catch (IllegalArgumentException e) {
                return "";
            }
        }
        return "";
    }
}
