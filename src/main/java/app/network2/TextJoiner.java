/*
 * Appends a and then b to the caller's builder, which keeps the change, and returns the builder's
 * whole content; null arguments append "null".
 */
package app.network2;

public final class TextJoiner {

    public static String appendBoth(StringBuilder sb, String a, String b) {
        return sb
                .append(a)
                .append(b)
                .toString();
    }
}
