/*
 * Abstract base for multi-type BaseRecyclerViewAdapterHelper adapters that start without a data
 * list, so it passes null to the parent constructor.
 */
package com.soltetec.basemeta.widget;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class YtxBaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseMultiItemQuickAdapter<T, K> {
    protected YtxBaseMultiItemQuickAdapter() {
        super(null);
    }
}
