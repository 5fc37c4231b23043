package azlist;

/**
 * One row of an A-Z list: the item and the section letter it is listed under ("#" for names that
 * start with no letter A-Z).
 */
public class IndexedItem<T> {
    private T item;
    private String section;

    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
    }

    /** The item, as the adapter reads it. */
    public T getValue() {
        // This reads the same field as getItem, so setItem changes what both return.
        return item;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }
}
