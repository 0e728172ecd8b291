// Stand-in for contrarywind WheelView 4.1.x (com.contrarywind), not served by a reachable registry: only the members this app calls.
package com.contrarywind.adapter;

/** Items of a WheelView. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
