/*
 * Provides one static check that guards against null and empty input together, for use before a
 * collection is read.
 */
package com.sky.sea.util;

import java.util.Collection;

public class CollectionUtils {

    /**
     * Treats null and a collection with no elements the same, so callers need no separate null
     * check.
     */
    public static boolean isEmpty(Collection collection) {
        if (collection == null || collection.size() == 0) {
            return true;
        }
        return false;
    }
}
