/*
 * Lets a consumer read a sized collection of T by position.
 */
package list.provider;

/**
 * 说明：Item数据提供
 */
public interface ItemProvider<T> {
    int getCount();

    T getItem(int position);
}
