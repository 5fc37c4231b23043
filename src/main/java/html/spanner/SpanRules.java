/*
 * Parses CSS text into matching and styling pieces. compile strips comments and cuts the text into
 * selector { declarations } blocks. It turns each comma-separated selector into a chain of
 * TagMatchers with the node's own part first. It turns each declaration into a SpanRule through
 * parseDeclarations and getStyleUpdater. parseColor, parseLength and parseFontSize read the values
 * those rules need; anything they cannot read yields null, and the caller drops it.
 */
package html.spanner;

import android.graphics.Color;
import android.util.Log;

import org.htmlcleaner.TagNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import htmltext.ColorConverter;
import htmltext.HtmlTextConverter;
import net.nightwhistler.htmlspanner.style.Style;
import net.nightwhistler.htmlspanner.style.StyleValue;

/**
 * Turns CSS into StyleRuleSets: selectors become TagMatcher chains (the node first, then its
 * parents), declarations become SpanRules that change a Style.
 */
public class SpanRules {

    /**
     * Tests one simple selector (tag, classes, ids) against one node; a null node never matches.
     */
    public interface TagMatcher {
        boolean matches(TagNode tagNode);
    }

    /**
     * Returns the style with one declaration applied; the converter is consulted only for
     * font-family.
     */
    public interface SpanRule {
        Style apply(Style style, HtmlTextConverter converter);
    }

    /**
     * Reads "selector, selector { property: value; ... }" blocks; comments and @-rules are
     * skipped, and a block that cannot be read is left out.
     */
    public static List<StyleRuleSet> compile(String css, HtmlTextConverter converter) {
        List<StyleRuleSet> result = new ArrayList<StyleRuleSet>();
        String text = css.replaceAll("(?s)/\\*.*?\\*/", " ");
        int pos = 0;
        while (pos < text.length()) {
            // With no further '{' the remaining text holds no block, so parsing stops; a '{'
            // without a closing '}' also ends it.
            int open = text.indexOf('{', pos);
            if (open < 0) {
                break;
            }
            int close = text.indexOf('}', open);
            if (close < 0) {
                break;
            }
            // Selectors are the text between the previous block's '}' and this '{'; the body ends
            // at the first '}' after it.
            String selectors = text.substring(pos, open).trim();
            String body = text.substring(open + 1, close);
            // pos moves past the block before the skip checks, so a skipped block does not stall
            // the loop.
            pos = close + 1;
            // An @-rule such as "@font-face { ... }" is passed over, as is a block with no
            // selector.
            if (selectors.isEmpty() || selectors.startsWith("@")) {
                continue;
            }
            List<SpanRule> rules = parseDeclarations(body);
            List<List<TagMatcher>> alternatives = new ArrayList<List<TagMatcher>>();
            // Each comma alternative is parsed alone and unreadable ones are dropped: "p, a:hover"
            // keeps only the p chain.
            for (String selector : selectors.split(",")) {
                List<TagMatcher> chain = parseSelector(selector.trim());
                if (chain != null) {
                    alternatives.add(chain);
                }
            }
            // A block is kept only with at least one usable selector and one usable declaration.
            if (!alternatives.isEmpty() && !rules.isEmpty()) {
                result.add(new StyleRuleSet(converter, alternatives, rules, selectors));
            }
        }
        return result;
    }

    /**
     * "property: value; ..." as rules; unknown properties are left out.
     */
    public static List<SpanRule> parseDeclarations(String declarations) {
        List<SpanRule> rules = new ArrayList<SpanRule>();
        // Pieces without a colon, such as the empty piece after a trailing ';', are skipped, so
        // "color: red;" yields one rule.
        for (String pair : declarations.split(";")) {
            int colon = pair.indexOf(':');
            if (colon < 0) {
                continue;
            }
            // The property name is trimmed and lowercased here; the value is only trimmed, and
            // getStyleUpdater lowercases it for matching.
            SpanRule rule = getStyleUpdater(pair.substring(0, colon).trim().toLowerCase(Locale.US), pair.substring(colon + 1).trim());
            if (rule != null) {
                rules.add(rule);
            }
        }
        return rules;
    }

    /**
     * "div p.note" gives [p.note, div]; only simple tag, .class and #id parts are read (null for
     * anything else).
     */
    private static List<TagMatcher> parseSelector(String selector) {
        if (selector.isEmpty()) {
            return null;
        }
        // Parts are read from last to first, so the chain starts with the part naming the node
        // itself. A combinator such as '>' fails parseSimpleSelector and drops the whole selector.
        String[] parts = selector.split("\\s+");
        List<TagMatcher> chain = new ArrayList<TagMatcher>();
        for (int i = parts.length - 1; i >= 0; i--) {
            TagMatcher matcher = parseSimpleSelector(parts[i]);
            if (matcher == null) {
                return null;
            }
            chain.add(matcher);
        }
        return chain;
    }

    private static TagMatcher parseSimpleSelector(String part) {
        // Accepts an optional tag name or '*', followed by any number of .class or #id pieces;
        // "a:hover" or "[href]" fail and give null.
        if (!part.matches("[a-zA-Z0-9*]*([.#][a-zA-Z0-9_-]+)*")) {
            return null;
        }
        int cut = 0;
        // cut stops at the first '.' or '#', so "p.note#x" gives tag "p".
        while (cut < part.length() && part.charAt(cut) != '.' && part.charAt(cut) != '#') {
            cut++;
        }
        final String tag = part.substring(0, cut).toLowerCase(Locale.US);
        final List<String> classes = new ArrayList<String>();
        final List<String> ids = new ArrayList<String>();
        // The lookahead split keeps each marker on its piece: ".note#x" gives ".note" and "#x". An
        // empty rest gives one empty piece, which neither branch takes.
        for (String piece : part.substring(cut).split("(?=[.#])")) {
            if (piece.startsWith(".")) {
                classes.add(piece.substring(1));
            } else if (piece.startsWith("#")) {
                ids.add(piece.substring(1));
            }
        }
        return new TagMatcher() {
            @Override
            public boolean matches(TagNode node) {
                if (node == null) {
                    return false;
                }
                // An empty tag, as in ".note", or '*' accepts any element; tag names compare
                // ignoring case.
                if (!tag.isEmpty() && !tag.equals("*") && !tag.equalsIgnoreCase(node.getName())) {
                    return false;
                }
                for (String id : ids) {
                    // Ids compare exactly, case included.
                    if (!id.equals(node.getAttributeByName("id"))) {
                        return false;
                    }
                }
                String classAttr = node.getAttributeByName("class");
                for (String cls : classes) {
                    // Padding both sides with spaces makes this a whole-word test: "note" matches
                    // class="big note" but not class="notes".
                    if (classAttr == null || !(" " + classAttr.trim() + " ").contains(" " + cls + " ")) {
                        return false;
                    }
                }
                return true;
            }
        };
    }

    /**
     * The rule for one CSS declaration, or null for a property or value it does not read.
     */
    public static SpanRule getStyleUpdater(String key, String value) {
        // Values are lowercased for matching; font-family below uses the original value, trimmed,
        // so the family's case is kept.
        final String v = value.trim().toLowerCase(Locale.US);
        switch (key) {
            case "color": {
                final Integer color = parseColor(v);
                return color == null ? null : (style, converter) -> style.setColor(color);
            }
            case "font-size": {
                final StyleValue size = parseFontSize(v);
                return size == null ? null : (style, converter) -> style.setFontSize(size);
            }
            case "font-weight":
                // Numeric weights 600 to 900 are bold and 100 to 500 normal; anything else, such
                // as "650", gives null.
                if ("bold".equals(v) || "bolder".equals(v) || v.matches("[6-9]00")) {
                    return (style, converter) -> style.setFontWeight(Style.FontWeight.BOLD);
                }
                if ("normal".equals(v) || "lighter".equals(v) || v.matches("[1-5]00")) {
                    return (style, converter) -> style.setFontWeight(Style.FontWeight.NORMAL);
                }
                return null;
            case "font-style":
                if ("italic".equals(v) || "oblique".equals(v)) {
                    return (style, converter) -> style.setFontStyle(Style.FontStyle.ITALIC);
                }
                return "normal".equals(v) ? (style, converter) -> style.setFontStyle(Style.FontStyle.NORMAL) : null;
            case "text-align":
                if ("center".equals(v)) {
                    return (style, converter) -> style.setTextAlignment(Style.TextAlignment.CENTER);
                }
                if ("right".equals(v)) {
                    return (style, converter) -> style.setTextAlignment(Style.TextAlignment.RIGHT);
                }
                return "left".equals(v) ? (style, converter) -> style.setTextAlignment(Style.TextAlignment.LEFT) : null;
            case "display":
                if ("block".equals(v)) {
                    return (style, converter) -> style.setDisplayStyle(Style.DisplayStyle.BLOCK);
                }
                return "inline".equals(v) ? (style, converter) -> style.setDisplayStyle(Style.DisplayStyle.INLINE) : null;
            case "margin-left": {
                final StyleValue margin = parseLength(v);
                return margin == null ? null : (style, converter) -> style.setMarginLeft(margin);
            }
            case "margin-bottom": {
                final StyleValue margin = parseLength(v);
                return margin == null ? null : (style, converter) -> style.setMarginBottom(margin);
            }
            case "font-family":
                // The family is looked up through the converter each time the rule is applied.
                return (style, converter) -> style.setFontFamily(converter.getFontFamily(value.trim()));
            default:
                return null;
        }
    }

    /**
     * "#rgb", "#rrggbb", "rgb(r, g, b)" or a colour name Color.parseColor knows.
     */
    public static Integer parseColor(String value) {
        String v = value.trim();
        try {
            if (v.startsWith("rgb(")) {
                // rgb(...) text is turned into hex by ColorConverter before Color.parseColor reads
                // it.
                v = ColorConverter.rgbToHex(v);
            } else if (v.matches("#[0-9a-fA-F]{3}")) {
                // Short hex doubles each digit: "#f0a" becomes "#ff00aa".
                v = "#" + v.charAt(1) + v.charAt(1) + v.charAt(2) + v.charAt(2) + v.charAt(3) + v.charAt(3);
            }
            return Color.parseColor(v);
        } catch (IllegalArgumentException e) {
            // Color.parseColor throws IllegalArgumentException for text it does not know; the
            // warning is logged and null returned.
            Log.w("SpanRules", "unreadable colour " + value);
            return null;
        }
    }

    /**
     * A length ("12px", "1.5em", "80%", "0"), or null.
     */
    public static StyleValue parseLength(String value) {
        try {
            // A bare "0" is the only unitless value read; "12" without a unit falls through to
            // null.
            if (value.equals("0")) {
                return new StyleValue(0f, StyleValue.Unit.PX);
            }
            if (value.endsWith("px")) {
                return new StyleValue(Float.parseFloat(value.substring(0, value.length() - 2).trim()), StyleValue.Unit.PX);
            }
            if (value.endsWith("em")) {
                // "1.5em" gives 1.5 em; "1.5rem" also ends in "em", leaves "1.5r" and fails
                // parsing, giving null.
                return new StyleValue(Float.parseFloat(value.substring(0, value.length() - 2).trim()), StyleValue.Unit.EM);
            }
            if (value.endsWith("%")) {
                return new StyleValue(Float.parseFloat(value.substring(0, value.length() - 1).trim()), StyleValue.Unit.PERCENTAGE);
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return null;
    }

    /**
     * A length, a keyword (xx-small .. xx-large) or an HTML font size 1..7.
     */
    public static StyleValue parseFontSize(String value) {
        // Size keywords map to fixed em factors, from 0.6 for xx-small to 2 for xx-large.
        switch (value) {
            case "xx-small": return new StyleValue(0.6f, StyleValue.Unit.EM);
            case "x-small": return new StyleValue(0.75f, StyleValue.Unit.EM);
            case "small": return new StyleValue(0.89f, StyleValue.Unit.EM);
            case "medium": return new StyleValue(1f, StyleValue.Unit.EM);
            case "large": return new StyleValue(1.2f, StyleValue.Unit.EM);
            case "x-large": return new StyleValue(1.5f, StyleValue.Unit.EM);
            case "xx-large": return new StyleValue(2f, StyleValue.Unit.EM);
            default:
                break;
        }
        if (value.matches("[1-7]")) {
            float[] scale = {0.6f, 0.89f, 1f, 1.2f, 1.5f, 2f, 3f};
            // A digit 1 to 7 indexes the scale by its distance from '1': "3" gives 1 em, "7" gives
            // 3 em.
            return new StyleValue(scale[value.charAt(0) - '1'], StyleValue.Unit.EM);
        }
        // Anything else is read as a length, so "14px" gives 14 px.
        return parseLength(value);
    }
}
