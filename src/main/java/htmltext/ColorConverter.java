/*
 * Formats a CSS-style rgb() string as a six-digit hexadecimal colour by parsing three decimal
 * components and writing each one as two hex digits.
 */
package htmltext;

import android.text.TextUtils;

public class ColorConverter {
    // Turns "rgb(r, g, b)" into "#RRGGBB"; anything unparsable yields black, empty input red.
    public static String rgbToHex(String rgb) {
        if (TextUtils.isEmpty(rgb)) {
            return "#FF0000";
        }
        int open = rgb.indexOf("(");
        int close = rgb.indexOf(")");
        int r = 0;
        int g = 0;
        int blue = 0;
        // Components are parsed only when both parentheses are present, in order, and the text
        // between them splits into exactly three parts; otherwise all three stay 0 and the result
        // is "#000000".
        if (open > -1 && close > -1 && close > open) {
            String[] colors = rgb.substring(open + 1, close).split(",");
            if (colors.length == 3) {
                // Integer.valueOf throws NumberFormatException on a non-numeric part such as "x",
                // so that input throws instead of producing black.
                r = Integer.valueOf(colors[0].trim()).intValue();
                g = Integer.valueOf(colors[1].trim()).intValue();
                blue = Integer.valueOf(colors[2].trim()).intValue();
            }
        }
        // Each component is split into a high and a low base-16 digit, and each digit 10..15
        // becomes a letter; e.g. 200 gives 200 / 16 = 12 and 200 % 16 = 8, so "C8".
        int rHigh = r / 16;
        int rLow = r % 16;
        String rHex =  rHigh == 10 ? "A" :  rHigh == 11 ? "B" :  rHigh == 12 ? "C" :  rHigh == 13 ? "D" :  rHigh == 14 ? "E" :  rHigh == 15 ? "F" : String.valueOf(rHigh);
        String rHex2 =  rLow == 10 ? "A" :  rLow == 11 ? "B" :  rLow == 12 ? "C" :  rLow == 13 ? "D" :  rLow == 14 ? "E" :  rLow == 15 ? "F" : String.valueOf(rLow);
        String redHex = rHex + rHex2;

        int gHigh = g / 16;
        int gLow = g % 16;
        String gHex =  gHigh == 10 ? "A" :  gHigh == 11 ? "B" :  gHigh == 12 ? "C" :  gHigh == 13 ? "D" :  gHigh == 14 ? "E" :  gHigh == 15 ? "F" : String.valueOf(gHigh);
        String gHex1 =  gLow == 10 ? "A" :  gLow == 11 ? "B" :  gLow == 12 ? "C" :  gLow == 13 ? "D" :  gLow == 14 ? "E" :  gLow == 15 ? "F" : String.valueOf(gLow);
        String greenHex = gHex + gHex1;

        int bHigh = blue / 16;
        int bLow = blue % 16;
        String bHex = bHigh == 10 ? "A" : bHigh == 11 ? "B" : bHigh == 12 ? "C" : bHigh == 13 ? "D" : bHigh == 14 ? "E" : bHigh == 15 ? "F" : String.valueOf(bHigh);
        String bHex2 = bLow == 10 ? "A" : bLow == 11 ? "B" : bLow == 12 ? "C" : bLow == 13 ? "D" : bLow == 14 ? "E" : bLow == 15 ? "F" : String.valueOf(bLow);
        String blueHex = bHex + bHex2;
        return "#" + redHex + greenHex + blueHex;
    }
}
