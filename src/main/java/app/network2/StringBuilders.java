/*
 * Returns a new StringBuilder holding the prefix; a null prefix appends the text "null".
 */
package app.network2;

public final class StringBuilders {

    public static StringBuilder newBuilder(String prefix){
        return new StringBuilder().append(prefix);
    }
}
