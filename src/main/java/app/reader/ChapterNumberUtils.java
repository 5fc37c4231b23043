/*
 * Turns the number part of a chapter title into an int. The text is first normalized to ASCII
 * digits, then either parsed as a digit string or walked as Chinese numerals, adding up digits and
 * units. Any other character, such as 第 or 章, makes the result -1, so callers pass only the
 * numeral itself.
 */
package app.reader;

/**
 * Chapter numbers in titles: full-width digits and Chinese numerals (第十二章, 第１２章, 第12章).
 */
public class ChapterNumberUtils {

    /**
     * Each character's index equals its value, so indexOf gives the digit directly.
     */
    private static final String DIGITS = "零一二三四五六七八九";
    private static final String DIGITS_UPPER = "〇壹贰叁肆伍陆柒捌玖";

    /** Full-width digits and the ideographic space become their ASCII forms. */
    public static String normalize(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            // Full-width digits are mapped by their offset from '０', so "１２" becomes "12".
            if (c >= '０' && c <= '９') {
                sb.append((char) (c - '０' + '0'));
            } else if (c == '\u3000') {
                sb.append(' ');
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** The number written in digits or Chinese numerals; -1 when it can't be read. */
    public static int parseChapterNumber(String s) {
        String text = normalize(s).replaceAll("\\s", "");
        if (text.isEmpty()) {
            return -1;
        }
        if (text.matches("\\d+")) {
            // A digit string too large for an int gives -1.
            try {
                return Integer.parseInt(text);
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        // total holds the amount finished at a 万, section holds the units below 万, and number
        // holds the pending digit.
        int total = 0;
        int section = 0;
        int number = 0;
        for (char c : text.toCharArray()) {
            int digit = digit(c);
            if (digit >= 0) {
                number = digit;
                continue;
            }
            int unit;
            switch (c) {
                case '十': case '拾': unit = 10; break;
                case '百': case '佰': unit = 100; break;
                case '千': case '仟': unit = 1000; break;
                case '万': unit = 10000; break;
                default: return -1;
            }
            if (unit == 10000) {
                // 万 multiplies everything read so far. "三万二千": 三 sets number 3, 万 gives
                // (0+0+3)*10000 = 30000, and 二千 adds 2000 for 32000.
                total = (total + section + number) * unit;
                section = 0;
            } else {
                // A unit with no digit before it counts once, so "十二" gives 10 + 2 = 12. "三百零五": 百
                // adds 300, 零 sets 0, 五 sets 5, giving 305.
                section += (number == 0 ? 1 : number) * unit;
            }
            number = 0;
        }
        // A trailing digit with no unit is added last. "二十五" gives 20 + 5 = 25.
        return total + section + number;
    }

    private static int digit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c == '两') {
            return 2;
        }
        int i = DIGITS.indexOf(c);
        if (i >= 0) {
            return i;
        }
        // An unknown character gives -1 here, and the caller then checks it against the units.
        return DIGITS_UPPER.indexOf(c);
    }
}
