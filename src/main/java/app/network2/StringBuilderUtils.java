/*
 * Appends a, then the char b, then c to the builder and returns it for chaining. For example,
 * "key", '=', "v" gives "key=v".
 */
package app.network2;

public final class StringBuilderUtils {

    public static StringBuilder appendAll(StringBuilder builder, String a, char b, String c) {
        return builder.append(a).append(b).append(c);
    }

}
