// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not served by a reachable registry: only the members this app calls.
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * An item with sub-items that BaseQuickAdapter.expand inserts right after it into the adapter's
 * list and collapse takes out again.
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
