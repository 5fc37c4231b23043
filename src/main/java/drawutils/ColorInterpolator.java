/*
 * Blends two packed ARGB colour ints linearly, channel by channel, by a fraction.
 */
package drawutils;

public class ColorInterpolator {
    
    public static int interpolateColor(float fraction, int startValue, int endValue) {
        int startA = (startValue >> 24) & 255;
        int startR = (startValue >> 16) & 255;
        int startG = (startValue >> 8) & 255;
        int startB = startValue & 255;

        int endA = (endValue >> 24) & 255;
        int endR = (endValue >> 16) & 255;
        int endG = (endValue >> 8) & 255;
        int endB = endValue & 255;

        // Each channel moves the given fraction of the way from start to end, with the product
        // truncated toward zero; e.g. fraction 0.5, start 0, end 255 gives 0 + (int) 127.5 = 127.
        // No clamping to 0..255 is done, so fractions outside 0..1 give channel values outside
        // that range.
        int a =  (startA + (int) (fraction * (float) (endA - startA)));
        int r =  (startR + (int) (fraction * (float) (endR - startR)));
        int g =  (startG + (int) (fraction * (float) (endG - startG)));
        int b =  (startB + (int) (fraction * (float) (endB - startB)));

        return (a << 24) |  (r << 16) |  (g << 8) | b;
    }

}
