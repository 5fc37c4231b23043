/*
 * Mutable pair of an int index and a boolean enabled flag.
 */
package app.model2;

public class IndexFlag {

    public int index;
    public boolean enabled;

    public IndexFlag(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }
}
