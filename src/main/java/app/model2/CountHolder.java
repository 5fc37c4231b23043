/*
 * Mutable holder wrapping one public int count, set at construction.
 */
package app.model2;

public class CountHolder {
    public int count;

    public CountHolder(int count) {
        this.count = count;
    }
}
