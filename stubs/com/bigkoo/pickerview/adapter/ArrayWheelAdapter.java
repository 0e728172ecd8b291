// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), not served by a reachable registry: only the members this app calls.
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/** WheelAdapter over a list. */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<? extends T> items;

    public ArrayWheelAdapter(List<? extends T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int index) {
        if (items != null && index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public int indexOf(T o) {
        return items == null ? -1 : items.indexOf(o);
    }
}
