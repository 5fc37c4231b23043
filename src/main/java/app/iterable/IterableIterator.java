/*
 * Joins Iterable and Iterator in one type with no added members, so one object can fill both
 * roles.
 */
package app.iterable;

import java.util.Iterator;

public interface IterableIterator<T> extends Iterable<T>,Iterator<T>{

}
