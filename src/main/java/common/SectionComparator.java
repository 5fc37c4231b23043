/*
 * Sorts rows by section text, with a missing section counting as "#", which goes after all others.
 */
package common;

import azlist.IndexedItem;

import java.util.Comparator;

/**
 * Orders A-Z list rows by section letter, with the "#" section last.
 */
public class SectionComparator implements Comparator<IndexedItem<?>> {

    @Override
    public int compare(IndexedItem<?> a, IndexedItem<?> b) {
        String s1 = a.getSection() == null ? "#" : a.getSection();
        String s2 = b.getSection() == null ? "#" : b.getSection();
        if (s1.equals(s2)) {
            return 0;
        }
        if (s1.equals("#")) {
            return 1;
        }
        if (s2.equals("#")) {
            return -1;
        }
        // Other sections compare by character code, e.g. "B" before "Z" and "Z" before "a".
        return s1.compareTo(s2);
    }
}
