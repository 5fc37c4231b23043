/*
 * Adapts a List to ItemProvider, so items are counted and fetched by their index in the list.
 */
package app.adapter;

import list.provider.ItemProvider;

import java.util.List;

public class ListWheelAdapter<T> implements ItemProvider {

    // items
    public List<T> items;

    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        // An index outside the list, such as 3 on a three-item list, returns an empty string
        // instead of throwing.
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return "";
    }
}
