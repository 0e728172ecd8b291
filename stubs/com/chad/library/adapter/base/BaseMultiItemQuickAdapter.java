// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not served by a reachable registry: only the members this app calls.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** Adapter whose rows use one layout per item type; types are registered with {@link #addItemType}. */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    /** View type of a null item, which has no type of its own. */
    private static final int NULL_ITEM_TYPE = -255;

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item != null ? item.getItemType() : NULL_ITEM_TYPE;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        if (layoutResId == 0) {
            throw new IllegalStateException("No layout registered with addItemType for item type "
                    + viewType + " in " + getClass().getName());
        }
        return createBaseViewHolder(parent, layoutResId);
    }

    /** Registers the layout for rows whose item reports the given type. */
    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }
}
