/*
 * Abstract adapter that holds a list of items and has a subclass build one View per item, which a
 * host layout asks for by count and position. A null list given to the constructor is replaced by
 * an empty list, and a non-null list is stored by reference.
 */
package com.soltetec.meta.ui.fragment.pe;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态Item 适配器
 */
public abstract class DynamicItemAdapter<T> {
    public List<T> items;

    public DynamicItemAdapter() {
        this.items = new ArrayList<>();
    }

    public DynamicItemAdapter(List<T> items) {
        this.items = new ArrayList<>();
        // A null argument leaves the empty list from the line above, so getItemCount returns 0.
        if(items == null) return;
        this.items = items;
    }


    /**
     * 给item填充数据
     */
    public abstract View getView(ViewGroup parent, int position, T item);

    public int getItemCount() {
        List<T> item = this.items;
        return item == null ? 0 : this.items.size();
    }

    /**
     * There is no bounds check, so position must be in the range 0 to getItemCount() - 1.
     */
    public T getItem(int position) {
        return this.items.get(position);
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
    }

    public interface OnDataChangedListener {
    }
}
