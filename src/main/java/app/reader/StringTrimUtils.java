/*
 * Trims seven space characters (ASCII, ideographic, no-break and four typographic widths) from
 * both ends; tabs, newlines and other characters stay.
 */
package app.reader;

import android.text.TextUtils;

public class StringTrimUtils {

    public static String trimWhitespace(String str) {
        if (TextUtils.isEmpty(str)) return str;

        char[] val = str.toCharArray();
        int st = 0;
        int len = val.length;

        while (st < len && isTrimChar(val[st])) st++;
        while (st < len && isTrimChar(val[len - 1])) len--;

        return (st > 0 || len < val.length) ? str.substring(st, len) : str;
    }


    public static boolean isTrimChar(char c) {
        return c == ' ' ||        // 半角空格 U+0020
                c == '　' ||      // 全角空格 U+3000
                c == '\u00A0' ||  // 不换行空格 U+00A0
                c == '\u2002' ||  // en space
                c == '\u2003' ||  // em space
                c == '\u2005' ||  // four-per-em space
                c == '\u2009';    // thin space
    }
}
