/*
 * Joins two strings in order; a null operand becomes "null", as Java string concatenation does.
 */
package app.network2;

public final class StringConcat {

    public static String concat(String a, String b) {
        String result = a + b;
        return result;
    }

}
