/*
 * Reader setup entry point; init has an empty body.
 */
package app.reader;

public class ReaderInit {
    public static void init() {
    }
}
