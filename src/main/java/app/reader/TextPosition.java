/*
 * Holds a line, column and offset as three public mutable ints.
 */
package app.reader;

public class TextPosition {
    public int line;
    public int column;
    public int offset;

    public TextPosition(int line, int column, int offset) {
        this.line = line;
        this.column = column;
        this.offset = offset;
    }
}
